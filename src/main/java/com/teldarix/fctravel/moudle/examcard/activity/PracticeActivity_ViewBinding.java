/*
 * Binds PracticeActivity's layout views into its fields, using the same ten IDs and field names as
 * ExaminationActivity's binding plus tv_exam_clean. The root-view constructor performs every
 * lookup, and the single-argument constructor supplies the window's decor view as that root.
 * Unbind nulls the fields and the stored activity, so one binding supports exactly one unbind, and
 * construction must follow layout inflation.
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

public class PracticeActivity_ViewBinding implements Unbinder {
  private PracticeActivity target;

  @UiThread
  public PracticeActivity_ViewBinding(PracticeActivity target) {
    // Called before the content view is set, the first required lookup fails because the decor
    // view holds none of these IDs yet.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeActivity_ViewBinding(PracticeActivity target, View source) {
    this.target = target;

    // The field name differs from the ID here, as tv_setting reads tv_exam_setting; renaming
    // either side means editing this string and the ID together.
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
    // Only this lookup is absent from the examination binding, so the practice layout must contain
    // tv_exam_clean or construction throws.
    target.tv_exam_clean = Utils.findRequiredViewAsType(source, R.id.tv_exam_clean, "field 'tv_exam_clean'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeActivity target = this.target;
    // The throw means unbind must not be called twice, for example from two lifecycle paths.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    // Every field assigned in the constructor is nulled here, keeping the two lists matched.
    target.tv_exam_clean = null;
  }
}
