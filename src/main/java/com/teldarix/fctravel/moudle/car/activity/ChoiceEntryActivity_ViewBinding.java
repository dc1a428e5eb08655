/*
 * Hooks the two row layouts rl_no_car_join and rl_have_car_join to a ChoiceEntryActivity's onClick
 * and unhooks them on unbind. The activity stores neither view; the binding keeps both so it can
 * remove the listeners later.
 */
package com.teldarix.fctravel.moudle.car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class ChoiceEntryActivity_ViewBinding implements Unbinder {
  private ChoiceEntryActivity target;

  private View view7f0802fd;

  private View view7f0802f2;

  /**
   * Searches the window's decor view, so the content view must already be set.
   */
  @UiThread
  public ChoiceEntryActivity_ViewBinding(ChoiceEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceEntryActivity_ViewBinding(final ChoiceEntryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_no_car_join, "method 'onClick'");
    view7f0802fd = view;
    // Both rows send the clicked view to the same onClick, so the activity must distinguish them
    // by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_have_car_join, "method 'onClick'");
    view7f0802f2 = view;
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
    ChoiceEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on, any further unbind throws at the null check above.
    this.target = null;

    view7f0802fd.setOnClickListener(null);
    view7f0802fd = null;
    view7f0802f2.setOnClickListener(null);
    view7f0802f2 = null;
  }
}
