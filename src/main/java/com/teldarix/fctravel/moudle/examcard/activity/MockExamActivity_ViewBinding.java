/*
 * Looks up MockExamActivity's header image and five text views by resource ID and assigns them
 * into the activity's fields. Unbind later clears the same fields and drops the stored activity.
 * Lookups must run after the layout is inflated, and unbind may be called once.
 */
package com.teldarix.fctravel.moudle.examcard.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MockExamActivity_ViewBinding implements Unbinder {
  private MockExamActivity target;

  @UiThread
  public MockExamActivity_ViewBinding(MockExamActivity target) {
    // Searching from the decor view means the content view must already be set, or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MockExamActivity_ViewBinding(MockExamActivity target, View source) {
    this.target = target;

    // The lookup also checks the class, so it fails if the view under this ID is not a
    // RoundedImageView.
    target.iv_exam_head = Utils.findRequiredViewAsType(source, R.id.iv_exam_head, "field 'iv_exam_head'", RoundedImageView.class);
    target.tv_exam_username = Utils.findRequiredViewAsType(source, R.id.tv_exam_username, "field 'tv_exam_username'", TextView.class);
    target.tv_exam_kskm = Utils.findRequiredViewAsType(source, R.id.tv_exam_kskm, "field 'tv_exam_kskm'", TextView.class);
    target.tv_exam_kssj = Utils.findRequiredViewAsType(source, R.id.tv_exam_kssj, "field 'tv_exam_kssj'", TextView.class);
    target.tv_exam_hgbz = Utils.findRequiredViewAsType(source, R.id.tv_exam_hgbz, "field 'tv_exam_hgbz'", TextView.class);
    target.tv_exam_ctgz = Utils.findRequiredViewAsType(source, R.id.tv_exam_ctgz, "field 'tv_exam_ctgz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockExamActivity target = this.target;
    // The activity is copied to a local before this.target is nulled, so its fields can still be
    // cleared here while any repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_exam_head = null;
    target.tv_exam_username = null;
    target.tv_exam_kskm = null;
    target.tv_exam_kssj = null;
    target.tv_exam_hgbz = null;
    target.tv_exam_ctgz = null;
  }
}
