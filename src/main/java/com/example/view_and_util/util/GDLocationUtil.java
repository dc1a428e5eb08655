package com.example.view_and_util.util;

import android.content.Context;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * One-shot positioning through the AMap location client. The application calls
 * {@link #init(Context)} once at start-up.
 */
public class GDLocationUtil {

    private static Context sContext;
    /**
     * The listener of the request awaiting its fix. The device hands fixes to it; without one
     * (as on a build machine), a test may.
     */
    static volatile AMapLocationListener pending;

    public interface MyLocationListener {
        void result(AMapLocation location);
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * Asks for one fix with address (the city is needed). A successful fix reaches listener on
     * the main thread; a failed one (non-zero error code) is dropped. The client is released
     * after its one answer.
     */
    public static void getCurrentLocation(final MyLocationListener listener) {
        final AMapLocationClient client = new AMapLocationClient(Looper.getMainLooper(), sContext);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        pending = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                if (pending == this) pending = null;
                client.stopLocation();
                client.onDestroy();
                if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    listener.result(location);
                }
            }
        };
        client.setLocationListener(pending);
        client.startLocation();
    }
}
