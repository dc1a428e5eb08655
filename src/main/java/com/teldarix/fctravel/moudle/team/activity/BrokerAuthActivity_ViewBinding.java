/*
 * Binds BrokerAuthActivity's views. The constructor finds each required view by id under the given
 * root and stores it in the activity's fields. It also routes clicks on the two text views to the
 * activity's Onclick method. unbind reverses this, clearing the activity's fields and removing
 * both listeners, and it can run only once.
 */
package com.teldarix.fctravel.moudle.team.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class BrokerAuthActivity_ViewBinding implements Unbinder {
  private BrokerAuthActivity target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields are nulled.
   */
  private View dsmrzClickView;

  private View jjrrzClickView;

  @UiThread
  public BrokerAuthActivity_ViewBinding(BrokerAuthActivity target) {
    // Uses the window's decor view as root, so the content view must already be set. Any id that
    // cannot be found makes findRequiredView throw, quoting the description string.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrokerAuthActivity_ViewBinding(final BrokerAuthActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_dsmrz, "field 'tv_dsmrz' and method 'Onclick'");
    target.tv_dsmrz = Utils.castView(view, R.id.tv_dsmrz, "field 'tv_dsmrz'", TextView.class);
    dsmrzClickView = view;
    // Both text views share the same Onclick handler, so that handler must tell them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jjrrz, "field 'tv_jjrrz' and method 'Onclick'");
    target.tv_jjrrz = Utils.castView(view, R.id.tv_jjrrz, "field 'tv_jjrrz'", TextView.class);
    jjrrzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.tv_title_one = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tv_title_one'", TextView.class);
    target.rv_broker = Utils.findRequiredViewAsType(source, R.id.rv_broker_auth_list, "field 'rv_broker'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrokerAuthActivity target = this.target;
    // A second call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dsmrz = null;
    target.tv_jjrrz = null;
    target.tv_title_one = null;
    target.rv_broker = null;

    // Removing the listeners drops the references they hold to the activity.
    dsmrzClickView.setOnClickListener(null);
    dsmrzClickView = null;
    jjrrzClickView.setOnClickListener(null);
    jjrrzClickView = null;
  }
}
