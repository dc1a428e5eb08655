/*
 * Looks up nine views of the charging pile screen, among them a map view, and stores each in a
 * field of a ChargingPileActivity; unbind nulls those fields again. No click handling is attached,
 * so the binding holds no view references of its own. Its only state is the target activity, which
 * unbind clears so that a second call is rejected.
 */
package com.teldarix.fctravel.moudle.car.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.teldarix.fctravel.R;

public class ChargingPileActivity_ViewBinding implements Unbinder {
  private ChargingPileActivity target;

  /**
   * Uses the window's decor view as the root, so it must be called after the activity's content
   * view is set.
   */
  @UiThread
  public ChargingPileActivity_ViewBinding(ChargingPileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargingPileActivity_ViewBinding(ChargingPileActivity target, View source) {
    this.target = target;

    // The id passed to the lookup decides which view is found; the quoted field name, which
    // differs from the id here (mapview versus mapView, iv_back versus iv_map_back), only appears
    // in the error message.
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapview'", MapView.class);
    target.iv_cd = Utils.findRequiredViewAsType(source, R.id.iv_cd, "field 'iv_cd'", ImageView.class);
    target.mPoiDetail = Utils.findRequiredViewAsType(source, R.id.poi_detail, "field 'mPoiDetail'", LinearLayout.class);
    target.mPoiName = Utils.findRequiredViewAsType(source, R.id.poi_name, "field 'mPoiName'", TextView.class);
    target.mPoiAddress = Utils.findRequiredViewAsType(source, R.id.poi_address, "field 'mPoiAddress'", TextView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    // The view with id iv_dh must be a TextView, since the lookup casts to that class and throws
    // IllegalStateException if the type differs.
    target.iv_dh = Utils.findRequiredViewAsType(source, R.id.iv_dh, "field 'iv_dh'", TextView.class);
    target.minputlist = Utils.findRequiredViewAsType(source, R.id.inputlist, "field 'minputlist'", ListView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_map_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargingPileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw instead of nulling fields twice.
    this.target = null;

    target.mapview = null;
    target.iv_cd = null;
    target.mPoiDetail = null;
    target.mPoiName = null;
    target.mPoiAddress = null;
    target.tv_search = null;
    target.iv_dh = null;
    target.minputlist = null;
    target.iv_back = null;
  }
}
