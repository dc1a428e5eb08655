/*
 * Binds MyTeamActivity's settings rows. The constructor looks up three required views under the
 * root and stores one of them in an activity field. It gives all three a debounced listener that
 * forwards clicks to the activity's OnClick method. unbind clears that field and removes every
 * listener, and it can run only once.
 */
package com.teldarix.fctravel.moudle.team.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.view.SettingItemView;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  private View yqhyClickView;

  private View hyrzClickView;

  private View tdczClickView;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.siv_yqhy, "field 'siv_yqhy' and method 'OnClick'");
    target.siv_yqhy = Utils.castView(view, R.id.siv_yqhy, "field 'siv_yqhy'", SettingItemView.class);
    yqhyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Only a listener is attached to this view; the activity keeps no field for it, so unbind only
    // needs to clear its listener.
    view = Utils.findRequiredView(source, R.id.siv_hyrz, "method 'OnClick'");
    hyrzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_tdcz, "method 'OnClick'");
    tdczClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamActivity target = this.target;
    // Guards against unbinding twice, which would otherwise dereference already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.siv_yqhy = null;

    // The listeners are removed so these views no longer hold the activity through their click
    // handlers.
    yqhyClickView.setOnClickListener(null);
    yqhyClickView = null;
    hyrzClickView.setOnClickListener(null);
    hyrzClickView = null;
    tdczClickView.setOnClickListener(null);
    tdczClickView = null;
  }
}
