/*
 * Finds six views of the invitation gift screen and stores them in fields of an
 * InvitationGiftActivity, clearing them again on unbind. This binding attaches no click listener,
 * not even to the back image iv_gift_back. Its only state is the target activity, which unbind
 * clears to reject a repeated call.
 */
package com.teldarix.fctravel.moudle.car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.view.WaterFlake;
import com.makeramen.roundedimageview.RoundedImageView;

public class InvitationGiftActivity_ViewBinding implements Unbinder {
  private InvitationGiftActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must be set before this runs.
   */
  @UiThread
  public InvitationGiftActivity_ViewBinding(InvitationGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationGiftActivity_ViewBinding(InvitationGiftActivity target, View source) {
    this.target = target;

    target.ll_invitation = Utils.findRequiredViewAsType(source, R.id.ll_invitation, "field 'll_invitation'", LinearLayout.class);
    // Lookups with a custom type such as RoundedImageView or WaterFlake cast the found view to
    // that class. If the layout holds a different type, they throw IllegalStateException naming
    // the field.
    target.iv = Utils.findRequiredViewAsType(source, R.id.gift_head, "field 'iv'", RoundedImageView.class);
    target.wf = Utils.findRequiredViewAsType(source, R.id.custom_view, "field 'wf'", WaterFlake.class);
    target.tv_gitf = Utils.findRequiredViewAsType(source, R.id.tv_gitf, "field 'tv_gitf'", TextView.class);
    target.iv_gift_back = Utils.findRequiredViewAsType(source, R.id.iv_gift_back, "field 'iv_gift_back'", ImageView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_ivi, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationGiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails at the null check.
    this.target = null;

    target.ll_invitation = null;
    target.iv = null;
    target.wf = null;
    target.tv_gitf = null;
    target.iv_gift_back = null;
    target.rv = null;
  }
}
