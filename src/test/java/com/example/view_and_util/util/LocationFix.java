package com.example.view_and_util.util;

import com.amap.api.location.AMapLocation;
import com.teldarix.fctravel.TestServer;

/**
 * The location device this machine lacks: waits for the app's pending request and hands it a fix.
 */
public final class LocationFix {
    private LocationFix() {
    }

    public static void hand(String city, double lat, double lng) {
        TestServer.waitFor(() -> GDLocationUtil.pending != null);
        AMapLocation fix = new AMapLocation("lbs");
        fix.setCity(city);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        GDLocationUtil.pending.onLocationChanged(fix);
    }
}
