/*
 * Shows one charging station's details, fetched by id, with a button that starts map navigation to
 * it. newInstance passes the station id, lat and lng as "key_1" to "key_3". initView reads them
 * and finds the views, initData posts them to the detail endpoint, and on success showDetail fills
 * the header and builds the two pages from the returned bean. That bean is kept in detailBean,
 * which navigation() needs, so the navigation button does nothing until the request has succeeded.
 */
package com.teldarix.fctravel.moudle.navigation.activityfragment;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.model.MapNavigationBean;
import com.teldarix.fctravel.moudle.navigation.adapter.PowerStationPageAdapter;
import com.teldarix.fctravel.moudle.navigation.bean.StationDetailBean;
import com.teldarix.fctravel.utils.MapNavigationUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 特来电电站详情：名称、地址、距离、导航，下面两页：电站信息和充电桩（v1_5/charge/station-detail）。
 */
public class TeldPowerStationDetailActivity extends BaseTitleActivity {
    TextView tv_station_name;
    TextView tv_station_address;
    TabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Read from the launching intent in initView and sent unchanged as StationID, lat and lng in
     * initData.
     */
    private String stationID;
    private String lat;
    private String lng;
    private StationDetailBean detailBean;

    public static void newInstance(Activity activity, String stationID, String lat, String lng) {
        Intent intent = new Intent(activity, TeldPowerStationDetailActivity.class);
        intent.putExtra("key_1", stationID);
        intent.putExtra("key_2", lat);
        intent.putExtra("key_3", lng);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_teld_power_station_detail;
    }

    @Override
    public void initView() {
        setTitle("电站详情");
        stationID = getIntent().getStringExtra("key_1");
        lat = getIntent().getStringExtra("key_2");
        lng = getIntent().getStringExtra("key_3");
        tv_station_name = findViewById(R.id.tv_station_name);
        tv_station_address = findViewById(R.id.tv_station_address);
        tabLayout = findViewById(R.id.tl_station_detail);
        viewPager = findViewById(R.id.vp_station_detail);
        findViewById(R.id.tv_station_navigation).setOnClickListener(v -> navigation());
    }

    @Override
    public void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("StationID", stationID);
        map.put("lat", lat);
        map.put("lng", lng);
        FCHttp.<StationDetailBean>post("index.php?r=v1_5/charge/station-detail")
                .upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<StationDetailBean>(mProgressDialog, true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(StationDetailBean bean) {
                        showDetail(bean);
                    }
                });
    }

    private void showDetail(StationDetailBean bean) {
        detailBean = bean;
        tv_station_name.setText(bean.getStationName());
        // The distance follows the address in kilometres, so a dis of 3.2 shows as "<address>
        // 距离3.2公里".
        tv_station_address.setText(bean.getAddress() + "  距离" + bean.getDis() + "公里");
        List<Fragment> fragments = new ArrayList<>();
        // Both pages get the same bean. The tab titles array is matched to the fragments by
        // position, so this order must stay in line with the titles' order.
        fragments.add(PowerStationDetailFragment.newInstance(bean));
        fragments.add(PowerStationNumFragment.newInstance(bean));
        viewPager.setAdapter(new PowerStationPageAdapter(getSupportFragmentManager(), fragments,
                new String[]{"电站信息", "充电桩(" + bean.getEquip_num() + ")"}));
        // Called after the adapter is set, so the tabs are built from the pages just added.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 用地图 App 导航到电站（坐标在详情里是字符串）
     */
    private void navigation() {
        // detailBean stays null until showDetail has run, for example while the request is pending
        // or after it failed, so a tap in that time is ignored.
        if (detailBean == null) {
            return;
        }
        MapNavigationBean bean = new MapNavigationBean();
        bean.setPoiname(detailBean.getStationName());
        bean.setLat(Double.parseDouble(detailBean.getStationLat()));
        bean.setLon(Double.parseDouble(detailBean.getStationLng()));
        bean.setOffSet("0");
        bean.setStyle("0");
        MapNavigationUtil.showMapNavigationPop(this, mView, bean);
    }
}
