/*
 * A Robolectric test of the charging pile list. It logs in through MapSession and opens the list
 * at MapSession's coordinates. The order button and a scanned pile code each lead to a web page
 * whose URL comes from a charge/html request. nextPage waits for either a started page or a toast,
 * and an unknown pile code ends in the toast.
 */
package com.teldarix.fctravel.moudle.navigation;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;
import com.teldarix.fctravel.moudle.main.login.InvitaScanActivity;
import com.teldarix.fctravel.moudle.navigation.activityfragment.ChargingPileListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import backend.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job: the charging pages (order being charged, scan a pile) open through charge/html's SkipUrl. */
@RunWith(RobolectricTestRunner.class)
public class ChargePagesTest {

    /**
     * nextPage also stops on any toast, so a failed lookup ends the wait. The return value is then
     * null, because nothing was started.
     */
    private static Intent nextPage(ChargingPileListActivity list) {
        TestServer.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > 0);
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void chargingOrderAndScannedPileOpenTheirPages() throws Exception {
        Server server = MapSession.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChargingPileListActivity.class)
                .putExtra("key_1", MapSession.LAT).putExtra("key_2", MapSession.LNG);
        ChargingPileListActivity list = Robolectric.buildActivity(ChargingPileListActivity.class, intent).setup().get();
        // The nearest-piles list sits in the first fragment, so it is found through that
        // fragment's view.
        RecyclerView nearest = list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_nearest);
        // Three nearest piles show that the list loaded before the buttons are used.
        TestServer.waitFor(() -> nearest.getAdapter().getItemCount() == 3);

        list.findViewById(R.id.iv_tld_order).performClick();
        Intent page = nextPage(list);
        assertEquals(FcWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The order button sends charge/html with type 2.
        assertEquals("2", server.lastCall("v1_5/charge/html").param("type"));
        try (InputStream in = new URL(page.getStringExtra("key_2")).openStream()) {
            // The page at the returned URL is fetched, and the "\\A" delimiter reads it whole; it
            // must include the order number TLD20240305002.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("TLD20240305002"));
        }

        list.findViewById(R.id.iv_scan).performClick();
        Intent scan = shadowOf(list).getNextStartedActivity();
        assertEquals(InvitaScanActivity.class.getName(), scan.getComponent().getClassName());
        // The scan result comes back as the "result" extra, which is how the list screen receives
        // the pile code.
        shadowOf(list).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "1002001"));
        // A known pile code leads to the start page for that pile.
        assertTrue(nextPage(list).getStringExtra("key_2").endsWith("charge/start/1002001.html"));

        // a code that is no pile of ours
        list.findViewById(R.id.iv_scan).performClick();
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("result", "x"));
        // An unknown code gives the "未找到该充电桩" toast and no page.
        TestServer.waitFor(() -> "未找到该充电桩".equals(ShadowToast.getTextOfLatestToast()));
    }
}
