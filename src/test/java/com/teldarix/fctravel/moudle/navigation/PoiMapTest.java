/*
 * Opens the POI map in energy mode (int key_1 = 2), then hands it a location fix and a built
 * two-item POI result. It checks the list rows, a marker's detail panel and the toast given when
 * no map app is installed. It then follows the search path: the map starts MapSearchActivity for a
 * result, passing the city, and the test feeds input tips to that screen. It clicks the one kept
 * tip and delivers its result back to the map. The map then shows the place name and moves its
 * camera to the place.
 */
package com.teldarix.fctravel.moudle.navigation;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.example.view_and_util.util.LocationFix;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.car.activity.ChargingPileActivity;
import com.teldarix.fctravel.moudle.car.activity.MapSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static com.teldarix.fctravel.moudle.examcard.ExamTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job: the AMap POI map of charging / energy places around the driver: list, markers with details,
 * navigation, and a place search with input tips. AMap's servers are out of reach here, so their
 * answers are built in the test and handed to the screens' listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class PoiMapTest {

    /**
     * The title serves as both the id and the title; the snippet is the address the list row
     * prints after the distance.
     */
    private static PoiItem poi(String title, double lat, double lng, String snippet) {
        return new PoiItem(title, new LatLonPoint(lat, lng), title, snippet);
    }

    @Test
    public void placesAroundListedMarkedSearchedAndNavigated() {
        MapSession.login();
        // type 2 as the car tab's energy entry opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChargingPileActivity.class).putExtra("key_1", 2);
        ChargingPileActivity map = Robolectric.buildActivity(ChargingPileActivity.class, intent).setup().get();
        LocationFix.hand("北京市", 39.9087, 116.4605);
        ArrayList<PoiItem> pois = new ArrayList<>(Arrays.asList(poi("国贸充电站", 39.9177, 116.4605, "建国门外大街1号"),
                poi("东三环换电站", 39.9087, 116.4705, "东三环中路")));
        PoiSearch.Query query = new PoiSearch.Query("充电站|换电站", "", "北京市");
        // The result is one page of size 20 holding both items; 1000 is the code AMap listeners
        // get on success.
        map.onPoiSearched(PoiResult.createPagedResult(query, null, null, null, 20, 1, pois), 1000);

        RecyclerView list = map.findViewById(R.id.rv_poi);
        assertEquals(2, list.getAdapter().getItemCount());
        // The first POI lies 0.009 degrees of latitude north of the fix, about 1.0 km. The row
        // prints that distance, three spaces, then the snippet.
        assertEquals("1.0km   建国门外大街1号", ((TextView) row(list, 0).findViewById(R.id.poi_address)).getText().toString());
        // Takes the first marker on screen and calls the activity's own marker listener, as a tap
        // would.
        map.onMarkerClick(((MapView) map.findViewById(R.id.mapView)).getMap().getMapScreenMarkers().get(0));
        // 0 is View.VISIBLE: the detail panel opens for the tapped marker.
        assertEquals(0, map.findViewById(R.id.poi_detail).getVisibility());
        // No map app package is installed under Robolectric, so navigation can only show the
        // toast.
        map.findViewById(R.id.iv_dh).performClick();   // no map app on this machine
        assertEquals("请先安装高德、百度或腾讯地图", ShadowToast.getTextOfLatestToast());

        // search a place: tips as typed (the ones without a position left out), the pick goes back
        map.findViewById(R.id.tv_search).performClick();
        // The search is started for a result and is handed the fix's city under key_1.
        Intent searchIntent = shadowOf(map).getNextStartedActivityForResult().intent;
        assertEquals("北京市", searchIntent.getStringExtra("key_1"));
        MapSearchActivity search = Robolectric.buildActivity(MapSearchActivity.class, searchIntent).setup().get();
        ((EditText) search.findViewById(R.id.et_input_edittext)).setText("三里屯");
        Tip place = new Tip();
        place.setName("三里屯太古里");
        place.setAddress("三里屯路19号");
        // setPostion is the AMap Tip setter name as spelled by that API.
        place.setPostion(new LatLonPoint(39.9338, 116.4540));
        Tip line = new Tip();
        line.setName("三里屯公交线路");
        // The line tip has no position set, so only the place tip is kept and the adapter counts
        // 1.
        search.onGetInputtips(Arrays.asList(line, place), 1000);
        ListView tips = search.findViewById(R.id.lv_inputlist);
        assertEquals(1, tips.getAdapter().getCount());
        // Clicks position 0 with no view; the adapter's one item is the place tip.
        tips.performItemClick(null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // Feeds the search's result intent back to the map, as the platform would on return.
        shadowOf(map).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("三里屯太古里", ((TextView) map.findViewById(R.id.tv_search)).getText().toString());
        LatLng center = ((MapView) map.findViewById(R.id.mapView)).getMap().getCameraPosition().target;
        // The camera target is compared with a 1e-4 tolerance, since the map may round it.
        assertEquals(39.9338, center.latitude, 1e-4);
    }
}
