/*
 * Stores the one recycler view found by rv_new_people in a NewPeopleGiftActivity's rv field and
 * clears it on unbind.
 */
package com.teldarix.fctravel.moudle.car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class NewPeopleGiftActivity_ViewBinding implements Unbinder {
  private NewPeopleGiftActivity target;

  /**
   * Uses the decor view as the root, so the content view must already be set.
   */
  @UiThread
  public NewPeopleGiftActivity_ViewBinding(NewPeopleGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewPeopleGiftActivity_ViewBinding(NewPeopleGiftActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_new_people, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPeopleGiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a repeated unbind throws rather than silently passing.
    this.target = null;

    target.rv = null;
  }
}
