/*
 * Binds ChargingPileListActivity's tabs, pager, map, search fields and labels from its layout, and
 * attaches click handlers to five views. Every click is passed to the single target.onClick, which
 * has to tell the views apart by id. The clickable views are kept in this object so that unbind
 * can detach their listeners after clearing the activity's fields.
 */
package com.teldarix.fctravel.moudle.navigation.activityfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.teldarix.fctravel.R;
import com.flyco.tablayout.CommonTabLayout;

public class ChargingPileListActivity_ViewBinding implements Unbinder {
  private ChargingPileListActivity target;

  /**
   * The clickable views are held here because only rl_search_tld is also stored on the activity;
   * the other four exist only in these fields and are needed to remove their listeners later.
   */
  private View rlSearchTldView;

  private View tvTldDwView;

  private View ivScanView;

  private View ivTldOrderView;

  private View rlMapSearchAddressView;

  @UiThread
  public ChargingPileListActivity_ViewBinding(ChargingPileListActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargingPileListActivity_ViewBinding(final ChargingPileListActivity target, View source) {
    this.target = target;

    // One local variable is reused for each clickable lookup before it is copied into its own
    // field.
    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.ct_pile_tab, "field 'tabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_pile_content, "field 'viewPager'", ViewPager.class);
    target.ll_one = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'll_one'", LinearLayout.class);
    target.ll_two = Utils.findRequiredViewAsType(source, R.id.ll_two, "field 'll_two'", LinearLayout.class);
    // The description names both the field and the method, so the error thrown for a missing view
    // mentions both uses.
    view = Utils.findRequiredView(source, R.id.rl_search_tld, "field 'rl_search_tld' and method 'onClick'");
    // castView checks that the found view really is a RelativeLayout before it is assigned.
    target.rl_search_tld = Utils.castView(view, R.id.rl_search_tld, "field 'rl_search_tld'", RelativeLayout.class);
    rlSearchTldView = view;
    // The debouncing listener ignores further clicks until a posted reset runs, so a rapid double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_list_search_address = Utils.findRequiredViewAsType(source, R.id.et_list_search_address, "field 'et_list_search_address'", EditText.class);
    target.et_map_search_address = Utils.findRequiredViewAsType(source, R.id.et_map_search_address, "field 'et_map_search_address'", EditText.class);
    target.mMapview = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapview'", MapView.class);
    target.zc = Utils.findRequiredViewAsType(source, R.id.zc, "field 'zc'", TextView.class);
    target.lw = Utils.findRequiredViewAsType(source, R.id.lw, "field 'lw'", TextView.class);
    // This view only needs a click handler, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_tld_dw, "method 'onClick'");
    tvTldDwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tld_order, "method 'onClick'");
    ivTldOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_map_search_address, "method 'onClick'");
    rlMapSearchAddressView = view;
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
    ChargingPileListActivity target = this.target;
    // Unbinding twice throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping the old views.
    target.tabLayout = null;
    target.viewPager = null;
    target.ll_one = null;
    target.ll_two = null;
    target.rl_search_tld = null;
    target.et_list_search_address = null;
    target.et_map_search_address = null;
    target.mMapview = null;
    target.zc = null;
    target.lw = null;

    // Removing each listener drops the anonymous listener's reference to the activity before the
    // view reference itself is cleared.
    rlSearchTldView.setOnClickListener(null);
    rlSearchTldView = null;
    tvTldDwView.setOnClickListener(null);
    tvTldDwView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    ivTldOrderView.setOnClickListener(null);
    ivTldOrderView = null;
    rlMapSearchAddressView.setOnClickListener(null);
    rlMapSearchAddressView = null;
  }
}
