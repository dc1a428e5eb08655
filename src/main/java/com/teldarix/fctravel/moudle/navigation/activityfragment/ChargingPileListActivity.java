package com.teldarix.fctravel.moudle.navigation.activityfragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fcnetwork.utils.GsonUtils;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;
import com.teldarix.fctravel.moudle.main.login.InvitaScanActivity;
import com.teldarix.fctravel.moudle.navigation.adapter.PowerStationPageAdapter;
import com.teldarix.fctravel.moudle.navigation.adapter.WindowAdapter;
import com.teldarix.fctravel.moudle.navigation.bean.SkipUrl;
import com.teldarix.fctravel.moudle.navigation.bean.TeLaiDianBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 特来电充电站：列表（距离最近 / 价格最低）和地图（标记 + 信息窗）。站点来自 v1_5/charge/station-list，
 * 点站点进详情；扫码充电和充电中的订单走 v1_5/charge/html 打开充电 H5。
 */
public class ChargingPileListActivity extends BaseTitleActivity implements AMap.OnInfoWindowClickListener {
    private static final int REQUEST_SCAN = 1;
    /** 站点排序：1 距离最近，2 价格最低 */
    private static final int SORT_NEAREST = 1;
    private static final int SORT_PRICE = 2;

    @BindView(R.id.ct_pile_tab)
    CommonTabLayout tabLayout;
    @BindView(R.id.vp_pile_content)
    ViewPager viewPager;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    @BindView(R.id.ll_two)
    LinearLayout ll_two;
    @BindView(R.id.rl_search_tld)
    RelativeLayout rl_search_tld;
    @BindView(R.id.et_list_search_address)
    EditText et_list_search_address;
    @BindView(R.id.et_map_search_address)
    EditText et_map_search_address;
    @BindView(R.id.mapView)
    MapView mMapview;
    @BindView(R.id.zc)
    TextView zc;
    @BindView(R.id.lw)
    TextView lw;

    private String lat;
    private String lng;
    private Bundle savedState;
    private AMap aMap;
    private RangeNearestFragment nearestFragment;
    private LowestPriceFragment lowestPriceFragment;
    private TeLaiDianBean teLaiDianBean;

    public static void newInstance(Activity activity, String lat, String lng) {
        Intent intent = new Intent(activity, ChargingPileListActivity.class);
        intent.putExtra("key_1", lat);
        intent.putExtra("key_2", lng);
        activity.startActivity(intent);
    }

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        savedState = savedInstanceState;
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_charging_pile_list;
    }

    @Override
    public void initView() {
        setTitle("充电站");
        lat = getIntent().getStringExtra("key_1");
        lng = getIntent().getStringExtra("key_2");

        nearestFragment = RangeNearestFragment.newInstance(lat, lng);
        lowestPriceFragment = LowestPriceFragment.newInstance(lat, lng);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(nearestFragment);
        fragments.add(lowestPriceFragment);
        String[] titles = {"距离最近", "价格最低", "地图"};
        viewPager.setAdapter(new PowerStationPageAdapter(getSupportFragmentManager(), fragments, titles));
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : titles) {
            tabs.add(new TabEntity(title));
        }
        tabLayout.setTabData(tabs);
        // 前两个标签是列表的两页，第三个是地图
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                ll_one.setVisibility(position < 2 ? View.VISIBLE : View.GONE);
                ll_two.setVisibility(position < 2 ? View.GONE : View.VISIBLE);
                if (position < 2) {
                    viewPager.setCurrentItem(position);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }
        });

        mMapview.onCreate(savedState);
        aMap = mMapview.getMap();
        aMap.setInfoWindowAdapter(new WindowAdapter(this));
        aMap.setOnInfoWindowClickListener(this);
        moveToMe();

        TextView.OnEditorActionListener search = (v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search((EditText) v);
                return true;
            }
            return false;
        };
        et_list_search_address.setOnEditorActionListener(search);
        et_map_search_address.setOnEditorActionListener(search);
    }

    @Override
    public void initData() {
        // 两页的 Fragment 在 ViewPager 第一次布局时才建好，之后再取站点
        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                getStations(SORT_NEAREST, "");
                getStations(SORT_PRICE, "");
            }
        });
    }

    private void search(EditText editText) {
        hideSoftKeyboard();
        String keyword = editText.getText().toString().trim();
        getStations(SORT_NEAREST, keyword);
        getStations(SORT_PRICE, keyword);
    }

    /**
     * 附近的站点，sort 1 按距离、2 按价格排；距离最近的那份同时画到地图上
     */
    private void getStations(final int sort, String keyword) {
        Map<String, Object> map = new HashMap<>();
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("type", sort);
        map.put("keyword", keyword);
        FCHttp.<TeLaiDianBean>post("index.php?r=v1_5/charge/station-list")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<TeLaiDianBean>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(TeLaiDianBean bean) {
                        if (sort == SORT_NEAREST) {
                            teLaiDianBean = bean;
                            nearestFragment.newData(bean, true);
                            showMarkers(bean.getStationList());
                        } else {
                            lowestPriceFragment.newData(bean, true);
                        }
                    }
                });
    }

    /**
     * 标题是站名，snippet 是站点 JSON（WindowAdapter 读）；离网的站用红色标记
     */
    private void showMarkers(List<TeLaiDianBean.StationListBean> stations) {
        aMap.clear();
        int offline = 0;
        for (TeLaiDianBean.StationListBean station : stations) {
            if (station.getStatus() == 0) {
                offline++;
            }
            aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(station.getStationLat(), station.getStationLng()))
                    .title(station.getStationName())
                    .snippet(GsonUtils.toJson(station))
                    .icon(BitmapDescriptorFactory.defaultMarker(station.getStatus() == 0
                            ? BitmapDescriptorFactory.HUE_RED : BitmapDescriptorFactory.HUE_GREEN)));
        }
        zc.setText("正常 " + (stations.size() - offline));
        lw.setText("离网 " + offline);
    }

    private void moveToMe() {
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)), 13));
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        TeLaiDianBean.StationListBean station = GsonUtils.fromJson(marker.getSnippet(), TeLaiDianBean.StationListBean.class);
        TeldPowerStationDetailActivity.newInstance(this, station.getStationID(), lat, lng);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_search_tld:
                search(et_list_search_address);
                break;
            case R.id.rl_map_search_address:
                search(et_map_search_address);
                break;
            case R.id.tv_tld_dw:
                moveToMe();
                break;
            case R.id.iv_scan:
                //扫充电桩上的二维码
                startActivityForResult(new Intent(this, InvitaScanActivity.class), REQUEST_SCAN);
                break;
            case R.id.iv_tld_order:
                //充电中的订单
                if (teLaiDianBean != null && !TextUtils.isEmpty(teLaiDianBean.getChargingOrder())) {
                    openChargePage("2", teLaiDianBean.getChargingOrder(), "订单详情");
                } else {
                    toast("暂无充电中的订单");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK && data != null) {
            openChargePage("1", data.getStringExtra("result"), "扫码充电");
        }
    }

    /**
     * type 1 扫码充电（thirdCode 为桩编号），2 充电中，3 已完成（thirdCode 为订单号）
     */
    private void openChargePage(String type, String thirdCode, final String title) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("thirdCode", thirdCode);
        FCHttp.<SkipUrl>post("index.php?r=v1_5/charge/html")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<SkipUrl>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(SkipUrl skipUrl) {
                        if (!TextUtils.isEmpty(skipUrl.getUrl())) {
                            FcWebViewActivity.newInstance(activity, title, skipUrl.getUrl());
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapview.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapview.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapview.onDestroy();
    }

    static class TabEntity implements CustomTabEntity {
        private final String title;

        TabEntity(String title) {
            this.title = title;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return 0;
        }

        @Override
        public int getTabUnselectedIcon() {
            return 0;
        }
    }
}
