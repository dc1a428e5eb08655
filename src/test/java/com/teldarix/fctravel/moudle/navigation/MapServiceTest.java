/*
 * Registers the test on the default EventBus and starts MapService through a start command. It
 * then hands one location fix and waits for the MapEvent to arrive. The event's city and longitude
 * are checked, and so is the address kept by FcUserManager, where the latitude is held as a
 * string. Unregistering and destroying the service at the end keep the subscriber and the service
 * out of later tests.
 */
package com.teldarix.fctravel.moudle.navigation;

import android.content.Intent;

import com.example.view_and_util.util.LocationFix;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.event.MapEvent;
import com.teldarix.fctravel.model.User;
import com.teldarix.fctravel.service.MapService;
import com.teldarix.fctravel.utils.FcUserManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import static org.junit.Assert.assertEquals;

/** Job: one location fix through MapService is kept as the address and broadcast. */
@RunWith(RobolectricTestRunner.class)
public class MapServiceTest {
    /**
     * Stays null until onMap receives a MapEvent; the wait below polls for that.
     */
    private MapEvent event;

    @Subscribe
    public void onMap(MapEvent e) {
        event = e;
    }

    @Test
    public void fixIsSavedAndPosted() {
        EventBus.getDefault().register(this);
        // started as MainActivity starts it
        ServiceController<MapService> service = Robolectric.buildService(MapService.class, new Intent()).create();
        service.startCommand(0, 1);
        LocationFix.hand("北京市", 39.9087, 116.4605);
        TestServer.waitFor(() -> event != null);
        assertEquals("北京市", event.getCity());
        // Doubles are compared with a 1e-9 tolerance, not exactly.
        assertEquals(116.4605, event.getLng(), 1e-9);
        User address = FcUserManager.getAddress();
        assertEquals("北京市", address.getCity());
        // The saved address keeps the latitude as text, so it is parsed before it is compared.
        assertEquals(39.9087, Double.parseDouble(address.getLat()), 1e-9);
        EventBus.getDefault().unregister(this);
        service.destroy();
    }
}
