/*
 * Finds charging or energy stations near the user on an AMap map. initData gets a location fix,
 * which sets city and lp, creates the list adapter and starts the first nearby search. Each search
 * result replaces all markers and the list. Tapping a marker shows its name, distance and address,
 * and the navigate button opens the navigation popup for it. A place picked in MapSearchActivity
 * triggers a new search around that point. The MapView's lifecycle is forwarded from each activity
 * callback.
 */
package com.teldarix.fctravel.moudle.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.example.view_and_util.util.GDLocationUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseActivity;
import com.teldarix.fctravel.model.MapNavigationBean;
import com.teldarix.fctravel.moudle.car.adapter.MapAdapter;
import com.teldarix.fctravel.utils.ContextUtils;
import com.teldarix.fctravel.utils.MapNavigationUtil;

import java.util.List;

/**
 * 高德地图找充电站/补能站：定位后搜周边 POI，地图标记 + 下方列表，点标记看详情、导航；
 * 顶部搜索框打开 MapSearchActivity 选地点后在那里周边再搜。key_1：1 充电站，2、3 补能（充电、换电）。
 */
public class ChargingPileActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener, AMap.OnMarkerClickListener {
    /**
     * Request code for MapSearchActivity. onActivityResult accepts a result only when this code
     * matches.
     */
    private static final int REQUEST_SEARCH = 1;
    /**
     * Indexed by type. Because type is clamped to 1–3, index 0 is never read. The "|" joins two
     * keywords in one query and becomes "、" in the empty-result toast.
     */
    private static final String[] KEYWORDS = {"充电站", "充电站", "充电站|换电站", "充电站|换电站"};

    @BindView(R.id.mapView)
    MapView mapview;
    @BindView(R.id.iv_cd)
    ImageView iv_cd;
    @BindView(R.id.poi_detail)
    LinearLayout mPoiDetail;
    @BindView(R.id.poi_name)
    TextView mPoiName;
    @BindView(R.id.poi_address)
    TextView mPoiAddress;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.iv_dh)
    TextView iv_dh;
    @BindView(R.id.inputlist)
    ListView minputlist;
    @BindView(R.id.iv_map_back)
    ImageView iv_back;

    /**
     * Saved from afterOnCreate so initView can pass it to mapview.onCreate.
     */
    private Bundle savedState;
    private AMap aMap;
    private int type;
    private String city;
    /** 我的位置（列表、详情里的距离都从这里算） */
    private LatLonPoint lp;
    /**
     * The last tapped POI. It stays null until a marker is tapped, and navigation ignores null.
     */
    private PoiItem selected;
    private RecyclerView rv_poi;
    /**
     * Created only after the first location fix. A search that finishes earlier skips the list
     * update.
     */
    private MapAdapter mapAdapter;

    public static void newInstance(Activity activity, int type) {
        Intent intent = new Intent(activity, ChargingPileActivity.class);
        intent.putExtra("key_1", type);
        activity.startActivity(intent);
    }

    @Override
    protected void afterOnCreate(Bundle savedInstanceState) {
        savedState = savedInstanceState;
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_charging_pile;
    }

    @Override
    public void initView() {
        // Out-of-range values fall back to 1: key_1 of 0 or 4 becomes 1, and 3 stays 3.
        type = getIntent().getIntExtra("key_1", 1);
        if (type < 1 || type >= KEYWORDS.length) {
            type = 1;
        }
        // MapView needs onCreate before getMap. The onResume, onPause, onSaveInstanceState and
        // onDestroy overrides below complete this forwarding.
        mapview.onCreate(savedState);
        aMap = mapview.getMap();
        aMap.setOnMarkerClickListener(this);
        // Tapping empty map area hides the detail panel.
        aMap.setOnMapClickListener(latLng -> mPoiDetail.setVisibility(View.GONE));
        rv_poi = findViewById(R.id.rv_poi);
        rv_poi.setLayoutManager(new LinearLayoutManager(this));
        iv_back.setOnClickListener(v -> finish());
        // city is null until the location fix arrives, and it is passed to the search screen as it
        // stands.
        tv_search.setOnClickListener(v -> MapSearchActivity.newInstance(this, city, REQUEST_SEARCH));
        iv_cd.setOnClickListener(v -> {
            // Re-searches around the user's own location, but only after a fix has set lp.
            if (lp != null) {
                searchAround(lp);
            }
        });
        iv_dh.setOnClickListener(v -> navigation(selected));
    }

    @Override
    public void initData() {
        // The first fix sets city and lp and builds the adapter with lp so rows can show distance.
        // Only then does the first search start.
        GDLocationUtil.getCurrentLocation(new GDLocationUtil.MyLocationListener() {
            @Override
            public void result(AMapLocation location) {
                city = location.getCity();
                lp = new LatLonPoint(location.getLatitude(), location.getLongitude());
                mapAdapter = new MapAdapter(R.layout.adapter_map_poi, null, lp, mView);
                rv_poi.setAdapter(mapAdapter);
                searchAround(lp);
            }
        });
    }

    /**
     * 以 center 为中心 5 公里内按距离搜本类型的 POI
     */
    private void searchAround(LatLonPoint center) {
        // The camera moves to the search centre at zoom 13 before the query runs, so it moves even
        // if the search later fails.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(center.getLatitude(), center.getLongitude()), 13));
        PoiSearch.Query query = new PoiSearch.Query(KEYWORDS[type], "", city);
        // Only the first page is requested, so at most 20 POIs are shown.
        query.setPageSize(20);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setBound(new PoiSearch.SearchBound(center, 5000, true));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int code) {
        // 1000 表示成功
        if (code != 1000 || result == null) {
            toast("搜索失败，请稍后再试");
            return;
        }
        List<PoiItem> pois = result.getPois();
        // Old markers are removed before new ones are added. The detail panel is hidden because
        // the marker it described no longer exists. On failure this point is not reached, and the
        // old markers stay.
        aMap.clear();
        mPoiDetail.setVisibility(View.GONE);
        for (PoiItem poi : pois) {
            Marker marker = aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude()))
                    .title(poi.getTitle())
                    .snippet(poi.getSnippet()));
            // The PoiItem is stored on the marker so onMarkerClick can get it back.
            marker.setObject(poi);
        }
        if (mapAdapter != null) {
            mapAdapter.setNewData(pois);
        }
        if (pois.isEmpty()) {
            // For type 2, "充电站|换电站" shows as "附近没有找到充电站、换电站".
            toast("附近没有找到" + KEYWORDS[type].replace("|", "、"));
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Every marker is added in onPoiSearched with a PoiItem object, so the cast holds for
        // these markers.
        selected = (PoiItem) marker.getObject();
        mPoiName.setText(selected.getTitle());
        String distance = "";
        if (lp != null) {
            // Straight-line distance from lp to the POI, formatted by ContextUtils.getMile and
            // suffixed with "km". Without a fix, the address appears without a distance.
            distance = ContextUtils.getMile(AMapUtils.calculateLineDistance(new LatLng(lp.getLatitude(), lp.getLongitude()),
                    new LatLng(selected.getLatLonPoint().getLatitude(), selected.getLatLonPoint().getLongitude()))) + "km   ";
        }
        mPoiAddress.setText(distance + selected.getSnippet());
        mPoiDetail.setVisibility(View.VISIBLE);
        // Returning true marks the click as handled, so the map's default marker behaviour does
        // not run.
        return true;
    }

    private void navigation(PoiItem poi) {
        if (poi == null) {
            return;
        }
        MapNavigationBean bean = new MapNavigationBean();
        bean.setPoiname(poi.getTitle());
        bean.setLat(poi.getLatLonPoint().getLatitude());
        bean.setLon(poi.getLatLonPoint().getLongitude());
        // Offset and style are sent as the string "0".
        bean.setOffSet("0");
        bean.setStyle("0");
        MapNavigationUtil.showMapNavigationPop(this, mView, bean);
    }

    /**
     * MapSearchActivity 选中的地点：到那里周边搜
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SEARCH && resultCode == RESULT_OK && data != null) {
            Tip tip = data.getParcelableExtra("tip");
            tv_search.setText(tip.getName());
            // Searches around the picked point. The query still uses the city from the location
            // fix, not the picked place.
            searchAround(tip.getPoint());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapview.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MapView is destroyed after the base onDestroy, ending the lifecycle forwarding started
        // in initView.
        mapview.onDestroy();
    }
}
