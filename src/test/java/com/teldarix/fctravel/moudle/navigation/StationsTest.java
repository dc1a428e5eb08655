/*
 * Opens the station list with MapSession's coordinates and waits for both list pages, nearest and
 * cheapest, to hold the three seeded stations. It then switches to the map tab to check a marker,
 * the offline count and the info window. A row click opens the station detail, whose two tabs hold
 * the information and the charging points. The information page leads on to the price screen.
 * Last, a map app package is installed; navigation from the detail picks that app in a popup, and
 * the started URI carries the station's coordinates.
 */
package com.teldarix.fctravel.moudle.navigation;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.navigation.activityfragment.ChargePriceActivity;
import com.teldarix.fctravel.moudle.navigation.activityfragment.ChargingPileListActivity;
import com.teldarix.fctravel.moudle.navigation.activityfragment.TeldPowerStationDetailActivity;
import com.teldarix.fctravel.moudle.navigation.adapter.WindowAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static com.teldarix.fctravel.moudle.examcard.ExamTestSupport.next;
import static com.teldarix.fctravel.moudle.examcard.ExamTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: Teld stations near the driver, listed and mapped; a station's detail, prices and navigation. */
@RunWith(RobolectricTestRunner.class)
public class StationsTest {

    /**
     * Casts without checking, so an id that isn't a TextView throws ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listsMapDetailPricesAndNavigation() {
        MapSession.login();
        // opened as the car tab and push type 20 open it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChargingPileListActivity.class)
                .putExtra("key_1", MapSession.LAT).putExtra("key_2", MapSession.LNG);
        ChargingPileListActivity list = Robolectric.buildActivity(ChargingPileListActivity.class, intent).setup().get();
        // Pages come in the order the manager holds them: index 0 sorts by distance, index 1 by
        // price.
        List<Fragment> pages = list.getSupportFragmentManager().getFragments();
        RecyclerView nearest = pages.get(0).getView().findViewById(R.id.rv_nearest);
        // Both pages reuse the rv_nearest id, so each is looked up under its own page view.
        RecyclerView cheapest = pages.get(1).getView().findViewById(R.id.rv_nearest);
        TestServer.waitFor(() -> nearest.getAdapter().getItemCount() == 3 && cheapest.getAdapter().getItemCount() == 3);
        // The first nearest row is the station at the fix itself, shown as district|distance: 0 km
        // prints as "0.0km".
        assertEquals("朝阳区|0.0km", text(row(nearest, 0), R.id.tv_nearest_distance));
        assertEquals("快1/2", text(row(nearest, 0), R.id.sb_fast));
        // The price sort puts a different station first than the distance sort does.
        assertEquals("王府井公交场站充电站", text(row(cheapest, 0), R.id.tv_nearest_address));

        // the map tab: one marker a station, offline ones counted apart; the info window
        ViewGroup tabs = (ViewGroup) ((ViewGroup) list.findViewById(R.id.ct_pile_tab)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        // Runs the tab switch's posted work before the map views are read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_two).getVisibility());
        // The offline counter is searched from the window's decor view and reads one offline
        // station.
        assertEquals("离网 1", text(list.getWindow().getDecorView(), R.id.lw));
        Marker marker = ((MapView) list.findViewById(R.id.mapView)).getMap().getMapScreenMarkers().get(0);
        assertEquals("国贸特来电充电站", marker.getTitle());
        // A new WindowAdapter builds the marker's info window; its distance line uses kilometres
        // with one decimal.
        assertEquals("距离0.0公里", text(new WindowAdapter(list).getInfoWindow(marker), R.id.tv_dis));
        list.onInfoWindowClick(marker);
        // An info-window click starts an activity that gets the station's id in key_1.
        assertEquals("TLD1001", shadowOf(list).getNextStartedActivity().getStringExtra("key_1"));

        // a row opens the station: information, charging points, then the fee detail
        row(nearest, 0).performClick();
        // The detail screen is found among the activities the list started, then built and
        // resumed.
        TeldPowerStationDetailActivity detail = next(list, TeldPowerStationDetailActivity.class);
        TabLayout tabLayout = detail.findViewById(R.id.tl_station_detail);
        // The tabs appear only after the detail has loaded, so the count is polled until it is 2.
        TestServer.waitFor(() -> tabLayout.getTabCount() == 2);
        // The second tab's title counts the station's points: 4 here.
        assertEquals("充电桩(4)", tabLayout.getTabAt(1).getText().toString());
        List<Fragment> detailPages = detail.getSupportFragmentManager().getFragments();
        // Lets the pages lay out their loaded data before their views are read.
        ShadowLooper.idleMainLooper();
        View info = detailPages.get(0).getView();
        assertEquals("00:00-24:00", text(info, R.id.tv_hours));
        RecyclerView points = detailPages.get(1).getView().findViewById(R.id.rv_station_num);
        // Row 3 is the fourth and last point, the one reported faulty.
        assertEquals("故障", text(row(points, 3), R.id.tv_station_status));
        info.findViewById(R.id.rl_electric_price_detail).performClick();
        ChargePriceActivity price = next(detail, ChargePriceActivity.class);
        // Waits for the fee line of a time band, where the electricity price plus the service
        // price gives the total per unit: 0.95 + 0.80 = 1.75.
        TestServer.waitFor(() -> text(price.getWindow().getDecorView(), R.id.tv_price_time)
                .contains("08:00-22:00  电费0.95 + 服务费0.80 = 1.75元/度"));

        // navigation goes to an installed map app
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // With this package installed, the navigation popup offers the app, so the popup choice
        // below can start it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        detail.findViewById(R.id.tv_station_navigation).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_map_gaode).performClick();
        String uri = shadowOf(detail).getNextStartedActivity().getDataString();
        // The URI is passed as the failure message; lat and lon equal MapSession.LAT and LNG.
        assertTrue(uri, uri.startsWith("androidamap://navi?") && uri.contains("&lat=39.9087&lon=116.4605"));
    }
}
