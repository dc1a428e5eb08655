package com.example.view_and_util.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.amap.api.location.AMapLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GDLocationUtilTest {

    @Test
    public void onlyASuccessfulFixReachesTheListener() {
        GDLocationUtil.init(RuntimeEnvironment.getApplication());
        List<AMapLocation> got = new ArrayList<>();

        GDLocationUtil.getCurrentLocation(got::add);
        AMapLocation failed = new AMapLocation("lbs");
        failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
        GDLocationUtil.pending.onLocationChanged(failed);
        assertEquals(0, got.size());
        assertNull(GDLocationUtil.pending);         // one answer ends the request

        GDLocationUtil.getCurrentLocation(got::add);
        AMapLocation fix = new AMapLocation("lbs");
        fix.setCity("深圳市");
        fix.setLatitude(22.54);
        fix.setLongitude(114.06);
        GDLocationUtil.pending.onLocationChanged(fix);
        assertEquals(Collections.singletonList(fix), got);
    }
}
