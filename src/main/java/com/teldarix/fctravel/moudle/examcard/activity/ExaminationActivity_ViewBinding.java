/*
 * Binds the views of ExaminationActivity's inflated layout into the activity's own fields and
 * releases them later. The constructor that takes a root view does all lookups, and the
 * single-argument constructor just supplies the window's decor view as that root. The activity and
 * this binding share state only through those fields and the stored target, so construction must
 * follow inflation and unbind may run only once.
 */
package com.teldarix.fctravel.moudle.examcard.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.view.slidinguppanel.SlidingUpPanelLayout;

public class ExaminationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards is what marks the binding as cleared.
   */
  private ExaminationActivity target;

  @UiThread
  public ExaminationActivity_ViewBinding(ExaminationActivity target) {
    // The decor view covers the whole window, so this only works once the content view has been
    // set; called earlier, the first lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExaminationActivity_ViewBinding(ExaminationActivity target, View source) {
    this.target = target;

    // Each lookup throws if no view has the ID or the view is not of the given class, and the
    // quoted text only names the field in that error. Field names need not match IDs, as
    // tv_setting reads tv_exam_setting and tvCount reads tv_exam_count.
    target.tv_setting = Utils.findRequiredViewAsType(source, R.id.tv_exam_setting, "field 'tv_setting'", TextView.class);
    target.rv_exam_practice = Utils.findRequiredViewAsType(source, R.id.rv_exam_practice, "field 'rv_exam_practice'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_exam_count, "field 'tvCount'", TextView.class);
    target.rvNumber = Utils.findRequiredViewAsType(source, R.id.rv_exam_number, "field 'rvNumber'", RecyclerView.class);
    target.rlDragView = Utils.findRequiredViewAsType(source, R.id.rl_exam_dragView, "field 'rlDragView'", RelativeLayout.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_exam_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    target.rlExam = Utils.findRequiredViewAsType(source, R.id.rl_exam, "field 'rlExam'", RelativeLayout.class);
    target.rlExamDone = Utils.findRequiredViewAsType(source, R.id.rl_exam_done, "field 'rlExamDone'", RelativeLayout.class);
    target.tv_exam_right = Utils.findRequiredViewAsType(source, R.id.tv_exam_right, "field 'tv_exam_right'", TextView.class);
    target.tv_exam_wrong = Utils.findRequiredViewAsType(source, R.id.tv_exam_wrong, "field 'tv_exam_wrong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationActivity target = this.target;
    // A second unbind reaches this throw because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding these views after unbind.
    target.tv_setting = null;
    target.rv_exam_practice = null;
    target.tvCount = null;
    target.rvNumber = null;
    target.rlDragView = null;
    target.slidingLayout = null;
    target.rlExam = null;
    target.rlExamDone = null;
    target.tv_exam_right = null;
    target.tv_exam_wrong = null;
  }
}
