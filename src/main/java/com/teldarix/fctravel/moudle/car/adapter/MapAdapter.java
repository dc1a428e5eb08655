/*
 * Lists points of interest from an AMap search. Each row shows the straight-line distance from the
 * fixed point lp with a km label, followed by the address snippet. Each row's navigation icon
 * builds a MapNavigationBean from the point's name and coordinates and opens the navigation popup
 * anchored to the root view passed in.
 */
package com.teldarix.fctravel.moudle.car.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.MapNavigationBean;
import com.teldarix.fctravel.utils.ContextUtils;
import com.teldarix.fctravel.utils.MapNavigationUtil;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

/**
 * 地图adapter
 */
public class MapAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    LatLonPoint lp;
    private View rootView;

    public MapAdapter(int layoutResId, @Nullable List<PoiItem> data, LatLonPoint lp, View mroot) {
        super(layoutResId, data);
        this.lp = lp;
        this.rootView = mroot;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        // calculateLineDistance returns meters, and the result of getMile is shown with a km
        // suffix.
        float lineDistance = AMapUtils.calculateLineDistance(new LatLng(lp.getLatitude(), lp.getLongitude()), new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()));
        helper.setText(R.id.poi_name, item.getTitle()).setText(R.id.poi_address, String.valueOf(ContextUtils.getMile(lineDistance)) + "km   " + item.getSnippet());
        // RxView.clicks subscribes a new click stream each time the row is bound.
        RxView.clicks((View) helper.getView(R.id.iv_dh)).subscribe(v -> {
            MapNavigationBean bean = new MapNavigationBean();
            bean.setPoiname(item.getTitle());
            bean.setLat(item.getLatLonPoint().getLatitude());
            bean.setLon(item.getLatLonPoint().getLongitude());
            bean.setOffSet("0");
            bean.setStyle("0");
            MapNavigationUtil.showMapNavigationPop(mContext, rootView, bean);

        });
    }
}
