/*
 * Builds the AMap marker pop-up for a charging station. getInfoWindow first parses the marker
 * snippet as JSON into a StationListBean and takes the marker title as the name. It then inflates
 * a fresh layout and fills in the name, price, distance and fast and slow counts. The two private
 * steps share state through fields, so initData must run before initView.
 */
package com.teldarix.fctravel.moudle.navigation.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;
import com.teldarix.fcnetwork.utils.GsonUtils;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.navigation.bean.TeLaiDianBean;

public class WindowAdapter implements AMap.InfoWindowAdapter {
    private Context mContext;
    private String agentName ;
    private TextView nameTV;
    private TextView tv_total_free;
    private TextView tv_dis;
    private TextView tv_fast;
    private TextView tv_slow;
    TeLaiDianBean.StationListBean stb;

    public WindowAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        initData(marker);
        return initView();
    }

    private void initData(Marker marker) {
        // The snippet must hold JSON for a StationListBean. Each call overwrites stb and agentName
        // from the current marker.
        stb = GsonUtils.fromJson(marker.getSnippet(),TeLaiDianBean.StationListBean.class);
        agentName = marker.getTitle();
    }

    @NonNull
    private View initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_window_map,null);
         nameTV = view.findViewById(R.id.name);
         tv_total_free = view.findViewById(R.id.tv_total_free);
         tv_dis = view.findViewById(R.id.tv_dis);
         tv_fast = view.findViewById(R.id.tv_fast);
         tv_slow = view.findViewById(R.id.tv_slow);

        nameTV.setText(agentName);
        // totalFee 1.5 goes into the totalfree resource as "1.5", "元/度" is appended, and the whole
        // string is parsed as HTML. dis "3.2" shows as "距离3.2公里".
        tv_total_free.setText(Html.fromHtml(mContext.getResources()
                .getString(R.string.totalfree, String.valueOf(stb.getTotalFee()))+"元/度"));
        tv_dis.setText("距离"+stb.getDis()+"公里");
        tv_fast.setText("快" + stb.getDc_free_num() + "/" + stb.getDc_num());
        tv_slow.setText("慢" + stb.getAc_free_num() + "/" + stb.getAc_num());
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
