/*
 * Looks up MockExamResultActivity's head image and seven text views by resource ID and writes them
 * into the activity's fields. The one-argument constructor passes the window's decor view as the
 * root to the two-argument one, which performs every lookup in order. Unbind reverses this by
 * nulling the same fields and forgetting the activity, and it may run only once per binding.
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

public class MockExamResultActivity_ViewBinding implements Unbinder {
  private MockExamResultActivity target;

  @UiThread
  public MockExamResultActivity_ViewBinding(MockExamResultActivity target) {
    // Works only after the activity's content view is set, since every view is searched for under
    // the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MockExamResultActivity_ViewBinding(MockExamResultActivity target, View source) {
    this.target = target;

    // A missing ID or a view of another class makes this throw at once, leaving the later fields
    // unassigned.
    target.iv_result_head = Utils.findRequiredViewAsType(source, R.id.iv_result_head, "field 'iv_result_head'", RoundedImageView.class);
    target.tv_mock_kskm = Utils.findRequiredViewAsType(source, R.id.tv_mock_kskm, "field 'tv_mock_kskm'", TextView.class);
    target.tv_mock_ksys = Utils.findRequiredViewAsType(source, R.id.tv_mock_ksys, "field 'tv_mock_ksys'", TextView.class);
    target.tv_mock_kscj = Utils.findRequiredViewAsType(source, R.id.tv_mock_kscj, "field 'tv_mock_kscj'", TextView.class);
    target.tv_mock_kssj = Utils.findRequiredViewAsType(source, R.id.tv_mock_kssj, "field 'tv_mock_kssj'", TextView.class);
    target.tv_mock_message = Utils.findRequiredViewAsType(source, R.id.tv_mock_message, "field 'tv_mock_message'", TextView.class);
    target.tv_check_wrong = Utils.findRequiredViewAsType(source, R.id.tv_check_wrong, "field 'tv_check_wrong'", TextView.class);
    // Lookups in this constructor are independent, so adding one means adding a matching null
    // assignment in unbind.
    target.tv_restart = Utils.findRequiredViewAsType(source, R.id.tv_restart, "field 'tv_restart'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MockExamResultActivity target = this.target;
    // Guards against a second unbind, which would otherwise find nothing left to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the views be released even while the activity object is still
    // referenced.
    target.iv_result_head = null;
    target.tv_mock_kskm = null;
    target.tv_mock_ksys = null;
    target.tv_mock_kscj = null;
    target.tv_mock_kssj = null;
    target.tv_mock_message = null;
    target.tv_check_wrong = null;
    target.tv_restart = null;
  }
}
