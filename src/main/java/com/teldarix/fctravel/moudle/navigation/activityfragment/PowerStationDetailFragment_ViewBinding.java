/*
 * Binds PowerStationDetailFragment's image list and four TextViews inside the given fragment view,
 * and routes clicks on the fee-detail row to the fragment's onClick. On unbind it clears those
 * fields and the row's listener.
 */
package com.teldarix.fctravel.moudle.navigation.activityfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldarix.fctravel.R;

public class PowerStationDetailFragment_ViewBinding implements Unbinder {
  private PowerStationDetailFragment target;

  private View rlElectricPriceDetailView;

  @UiThread
  public PowerStationDetailFragment_ViewBinding(final PowerStationDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has the wrong type.
    target.rv_station_image = Utils.findRequiredViewAsType(source, R.id.rv_station_image, "field 'rv_station_image'", RecyclerView.class);
    target.tv_electric_price = Utils.findRequiredViewAsType(source, R.id.tv_electric_price, "field 'tv_electric_price'", TextView.class);
    target.tv_park_detail = Utils.findRequiredViewAsType(source, R.id.tv_park_detail, "field 'tv_park_detail'", TextView.class);
    target.tv_hours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tv_hours'", TextView.class);
    target.tv_service_phone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tv_service_phone'", TextView.class);
    // The row has no field on the fragment; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.rl_electric_price_detail, "method 'onClick'");
    // Kept so unbind can remove the listener from the row.
    rlElectricPriceDetailView = view;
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
    PowerStationDetailFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_station_image = null;
    target.tv_electric_price = null;
    target.tv_park_detail = null;
    target.tv_hours = null;
    target.tv_service_phone = null;

    // Removing the listener drops the listener's reference to the fragment.
    rlElectricPriceDetailView.setOnClickListener(null);
    rlElectricPriceDetailView = null;
  }
}
