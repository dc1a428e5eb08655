/*
 * Binds MyActivity's settings rows and routes clicks on four of them to target.onClickView. Each
 * clickable row is found once, cast into its activity field, kept in a private View field and
 * given a debouncing click listener. siv_cxh is bound but gets no listener. unbind nulls the
 * activity fields and then uses the kept views to detach each listener, so it must follow
 * construction and can run only once.
 */
package com.teldarix.fctravel.moudle.my.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.view.SettingItemView;

public class MyActivity_ViewBinding implements Unbinder {
  private MyActivity target;

  /**
   * Each of these four fields keeps a row view so unbind can remove its listener after the
   * activity's own field has been nulled.
   */
  private View sivCityView;

  private View sivNickView;

  private View sivSexView;

  private View sivHeadView;

  @UiThread
  public MyActivity_ViewBinding(MyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivity_ViewBinding(final MyActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched uncast first, so one reference can serve the typed field, the private
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.siv_city, "field 'siv_city' and method 'onClickView'");
    // castView throws if the view is not a SettingItemView, with the field named in the message.
    target.siv_city = Utils.castView(view, R.id.siv_city, "field 'siv_city'", SettingItemView.class);
    sivCityView = view;
    // The debouncing listener drops clicks that arrive before the previous click has been handled.
    // All four rows share one handler, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // This row is only stored, with no click handling.
    target.siv_cxh = Utils.findRequiredViewAsType(source, R.id.siv_cxh, "field 'siv_cxh'", SettingItemView.class);
    view = Utils.findRequiredView(source, R.id.siv_nick, "field 'siv_nick' and method 'onClickView'");
    target.siv_nick = Utils.castView(view, R.id.siv_nick, "field 'siv_nick'", SettingItemView.class);
    sivNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_sex, "field 'siv_sex' and method 'onClickView'");
    target.siv_sex = Utils.castView(view, R.id.siv_sex, "field 'siv_sex'", SettingItemView.class);
    sivSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_head, "field 'siv_head' and method 'onClickView'");
    // Unlike the other three rows, this one is a SuperTextView.
    target.siv_head = Utils.castView(view, R.id.siv_head, "field 'siv_head'", SuperTextView.class);
    sivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.siv_city = null;
    target.siv_cxh = null;
    target.siv_nick = null;
    target.siv_sex = null;
    target.siv_head = null;

    // These four views are non-null only after construction completes, and the target check above
    // stops a second pass from reaching here.
    sivCityView.setOnClickListener(null);
    sivCityView = null;
    sivNickView.setOnClickListener(null);
    sivNickView = null;
    sivSexView.setOnClickListener(null);
    sivSexView = null;
    sivHeadView.setOnClickListener(null);
    sivHeadView = null;
  }
}
