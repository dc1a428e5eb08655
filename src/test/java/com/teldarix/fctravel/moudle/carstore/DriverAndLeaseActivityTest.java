/*
 * Opens the lease list for a Shanghai driver and checks three things: the list shows three cars,
 * the loading view ends in SUCCESS, and a row's check button opens the lease detail page with the
 * token.
 */
package com.teldarix.fctravel.moudle.carstore;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;
import com.teldarix.fctravel.moudle.carstore.activity.DriverAndLeaseActivity;
import com.teldarix.fctravel.utils.FcUserManager;
import com.teldarix.fctravel.view.LoadingLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DriverAndLeaseActivityTest {

    /** The lease cars of the user's city; "查看" opens the lease page. */
    @Test
    public void listsLeaseCarsAndOpensOne() {
        Server server = StoreSession.login("上海市");
        DriverAndLeaseActivity activity = Robolectric.buildActivity(DriverAndLeaseActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_driver_lease);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals(LoadingLayout.SUCCESS, ((LoadingLayout) activity.findViewById(R.id.driver_lease_loading)).getStatus());

        // A row's holder is null until that row is laid out, so the test waits for the third row
        // before clicking its button.
        TestServer.waitFor(() -> rv.findViewHolderForAdapterPosition(2) != null);
        rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.sb_check_lease).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(FcWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The third row's detail URL uses id 9 on the server's base URL, followed by unEncrypt=1
        // and the current token.
        assertTrue(web.getStringExtra("key_2").startsWith(server.url() + "h5/lease-detail?id=9&unEncrypt=1&token="
                + FcUserManager.getToken()));
    }
}
