/*
 * Binds the certification screen's button, image and four text views into the activity's fields
 * with ButterKnife, and clears them again. The one-argument constructor looks views up from the
 * window's decor view, so the layout must already be set on the window; the two-argument form
 * takes any root view. unbind works once: it drops the target and nulls each bound field.
 */
package com.teldarix.fctravel.moudle.practice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  private CertificationActivity target;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the view tree or the view is not of the given
    // class; the quoted text names the field in that error.
    target.bt_start = Utils.findRequiredViewAsType(source, R.id.bt_start, "field 'bt_start'", Button.class);
    target.iv_cer_head = Utils.findRequiredViewAsType(source, R.id.iv_cer_head, "field 'iv_cer_head'", ImageView.class);
    target.tv_cer_name = Utils.findRequiredViewAsType(source, R.id.tv_cer_name, "field 'tv_cer_name'", TextView.class);
    target.tv_cer_subject = Utils.findRequiredViewAsType(source, R.id.tv_cer_subject, "field 'tv_cer_subject'", TextView.class);
    target.tv_cer_numtime = Utils.findRequiredViewAsType(source, R.id.tv_cer_numtime, "field 'tv_cer_numtime'", TextView.class);
    target.tv_cer_qualified = Utils.findRequiredViewAsType(source, R.id.tv_cer_qualified, "field 'tv_cer_qualified'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_start = null;
    target.iv_cer_head = null;
    target.tv_cer_name = null;
    target.tv_cer_subject = null;
    target.tv_cer_numtime = null;
    target.tv_cer_qualified = null;
  }
}
