/*
 * Binds InvitaCodeActivity's invite-code input, store-name button, inviter row, avatar, name text
 * and next button, and routes clicks from five views to the activity's onClick. Each clickable
 * view is also stored here so that unbind can detach its listener after nulling the fields. unbind
 * may run only once.
 */
package com.teldarix.fctravel.moudle.main.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.teldarix.fctravel.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class InvitaCodeActivity_ViewBinding implements Unbinder {
  private InvitaCodeActivity target;

  /**
   * Held only for unbind. The back, scan, get-code and protocol views have no field on the
   * activity.
   */
  private View btnNextClickView;
  private View ivBackClickView;
  private View tvScanClickView;
  private View btnGetCodeClickView;
  private View tvProtocolClickView;

  @UiThread
  public InvitaCodeActivity_ViewBinding(InvitaCodeActivity target) {
    // The decor view is the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitaCodeActivity_ViewBinding(final InvitaCodeActivity target, View source) {
    this.target = target;

    View view;
    target.et_invita_code = Utils.findRequiredViewAsType(source, R.id.et_invita_code, "field 'et_invita_code'", EditText.class);
    target.sbStoreName = Utils.findRequiredViewAsType(source, R.id.sb_store_name, "field 'sbStoreName'", SuperButton.class);
    target.rlInvite = Utils.findRequiredViewAsType(source, R.id.rl_invite_people, "field 'rlInvite'", RelativeLayout.class);
    target.inviteHead = Utils.findRequiredViewAsType(source, R.id.invite_head, "field 'inviteHead'", RoundedImageView.class);
    target.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInviteName'", TextView.class);
    // btnNext is both a field and a click source, so it is found as a plain View and then cast,
    // which throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_invita_code_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_invita_code_next, "field 'btnNext'", Button.class);
    btnNextClickView = view;
    // ButterKnife's debouncing listener shares one enabled flag across all instances and
    // re-enables it through a main-thread post. A second tap on any bound view before that post
    // runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, which must tell the views apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_invita_back, "method 'onClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onClick'");
    tvScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_invita_code, "method 'onClick'");
    btnGetCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "method 'onClick'");
    tvProtocolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitaCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_invita_code = null;
    target.sbStoreName = null;
    target.rlInvite = null;
    target.inviteHead = null;
    target.tvInviteName = null;
    target.btnNext = null;

    // Removing the listeners releases the anonymous listeners, which capture target and would
    // otherwise keep the activity reachable from its views.
    btnNextClickView.setOnClickListener(null);
    btnNextClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvScanClickView.setOnClickListener(null);
    tvScanClickView = null;
    btnGetCodeClickView.setOnClickListener(null);
    btnGetCodeClickView = null;
    tvProtocolClickView.setOnClickListener(null);
    tvProtocolClickView = null;
  }
}
