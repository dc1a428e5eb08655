/*
 * Checks the car tab's two charging entries against TestServer. Each click first records the last
 * welfare-save call, waits for a new one and checks its type and area, then reads the activity the
 * host was asked to start. The station entry is clicked twice: once before any location fix, then
 * again after MapService is started and handed a fix, which the fragment keeps in `lat`. The test
 * shows that the first click routes to the POI map and the second to the station list, which gets
 * the kept coordinates as strings. A type-20 push and the energy entry follow, on the same host
 * and server.
 */
package com.teldarix.fctravel.moudle.navigation;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.example.view_and_util.util.LocationFix;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.car.activity.ChargingPileActivity;
import com.teldarix.fctravel.moudle.car.fragment.CarFragment;
import com.teldarix.fctravel.moudle.carstore.StoreSession;
import com.teldarix.fctravel.moudle.navigation.activityfragment.ChargingPileListActivity;
import com.teldarix.fctravel.service.MapService;
import com.teldarix.fctravel.utils.JumpCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import backend.Server;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job: the car tab's charging entries. The station entry reports welfare-save type 1 and opens the
 * Teld station list once a location fix is kept, else the POI map (a push of type 20 opens the
 * list too); the energy entry reports type 2.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargingEntryTest {
    /**
     * Endpoint path; the last recorded call to it is compared before and after each click.
     */
    private static final String SAVE = "v1_5/welfare-services/welfare-save";
    private Server server;
    private AppCompatActivity host;

    /**
     * Snapshots the last save call, clicks, and waits until the server holds a different Call
     * object, so a call left from an earlier click can't pass the asserts. It returns the next
     * started activity, or null if the click started none.
     */
    private Intent click(View view, String reportedType) {
        // Lets pending main-thread work finish before the click, so the view acts on settled
        // state.
        ShadowLooper.idleMainLooper();
        Server.Call before = server.lastCall(SAVE);
        view.performClick();
        // A reference comparison: any newly recorded call counts, even one with the same params as
        // before.
        TestServer.waitFor(() -> server.lastCall(SAVE) != before);
        assertEquals(reportedType, server.lastCall(SAVE).param("type"));
        assertEquals("北京市", server.lastCall(SAVE).param("area"));
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void stationEntryFollowsTheLocationAndEnergyEntryOpensTheMap() {
        server = MapSession.login();
        CarFragment car = CarFragment.newInstance();
        host = StoreSession.host(car);
        View cdz = car.getView().findViewById(R.id.tv_cdz);

        // With no fix kept yet, the station entry falls back to ChargingPileActivity, and its int
        // extra key_1 equals the reported type, 1.
        Intent next = click(cdz, "1");   // no fix yet
        assertEquals(ChargingPileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("key_1", 0));

        // MapService is created and sent one start command before the fix is handed, the same way
        // MapServiceTest starts it.
        Robolectric.buildService(MapService.class, new Intent()).create().startCommand(0, 1);
        LocationFix.hand("北京市", 39.9087, 116.4605);
        // Polls until the fragment holds a latitude; a kept latitude of exactly 0 would read as no
        // fix.
        TestServer.waitFor(() -> car.lat != 0);
        next = click(cdz, "1");
        assertEquals(ChargingPileListActivity.class.getName(), next.getComponent().getClassName());
        // The list gets the coordinates as strings, in the form they were handed: 39.9087 becomes
        // "39.9087".
        assertEquals("39.9087", next.getStringExtra("key_1"));
        assertEquals("116.4605", next.getStringExtra("key_2"));

        // a push of type 20 carries the position as numbers
        JumpCenter.jump(host, "充电桩", Collections.singletonMap("data", "{\"type\":20,\"params\":{\"lat\":39.9,\"lng\":116.4}}"));
        // A push jump is not shown making a save call, so the started activity is read directly,
        // not through click.
        next = shadowOf(host).getNextStartedActivity();
        assertEquals(ChargingPileListActivity.class.getName(), next.getComponent().getClassName());
        // The JSON number 39.9 in the push arrives as the string "39.9".
        assertEquals("39.9", next.getStringExtra("key_1"));

        // The energy entry reports "2" and opens the POI map with int key_1 = 2.
        next = click(car.getView().findViewById(R.id.tv_zcw), "2");
        assertEquals(ChargingPileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("key_1", 0));
    }
}
