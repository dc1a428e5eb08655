/*
 * Routes PushBeans of every type through JumpCenter.jumpPage on a MainActivity. For each, it
 * checks the started screen, the new-task flag and the extras it reads. setUp starts the server,
 * opens the main screen, and sets a user and an html URL map that the web pages draw on. Types 3,
 * 12 and 7 ask the server first, so their test waits for the intent. Types 17 and 18 switch the
 * main pager instead of starting a screen.
 */
package com.teldarix.fctravel.moudle.main;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.google.gson.JsonObject;
import com.teldarix.fcnetwork.utils.GsonUtils;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.model.User;
import com.teldarix.fctravel.push.PushBean;
import com.teldarix.fctravel.utils.FcUserManager;
import com.teldarix.fctravel.utils.JumpCenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import backend.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push routing: JumpCenter opens the screen of each push type with the extras it reads. */
@RunWith(RobolectricTestRunner.class)
public class JumpCenterTest {
    private Server server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = TestServer.start();
        main = MainTabsTest.open();
        // Sets a user with a name and ID number. The empty-user check on type 25 later shows that
        // the name goes into the web URL.
        FcUserManager.setUserInfo(GsonUtils.fromJson("{\"id_num\":\"110101199001011234\",\"sign_up_status\":1,"
                + "\"gender\":1,\"is_broker\":0,\"idcard\":{\"name\":\"王五\"}}", User.class));
        Map<String, String> html = new HashMap<>();
        // Gives the five html keys fake URLs, so types 24 to 28 can be matched by prefix.
        for (String key : new String[]{"break-rules", "search-driver", "owner-introduce", "lease-purchase", "booking-car"}) {
            html.put(key, "http://h5/" + key);
        }
        FcUserManager.setHtmlUrl(html);
    }

    /**
     * params are read as key, value pairs; an odd count runs past the array end. With no params,
     * the push gets null rather than an empty map. Returns the next started intent, or null if
     * none was started.
     */
    private Intent jump(int type, String... params) {
        PushBean push = new PushBean();
        push.setType(type);
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        push.setParams(params.length == 0 ? null : map);
        JumpCenter.jumpPage(main, "标题", push);
        return shadowOf(main).getNextStartedActivity();
    }

    private static Intent opens(Intent intent, String screen) {
        // The regex strips everything up to the last dot, so the comparison uses only the simple
        // class name.
        assertEquals(screen, intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return intent;
    }

    @Test
    public void eachPushTypeOpensItsScreen() {
        // Alternating push type and expected screen, for types that need no params. Types 9 and 23
        // both open AppointmentEntryActivity.
        Object[] plain = {2, "MessageActivity", 4, "TeldaRixArchivesActivity", 5, "MyOrderActivity",
                6, "MyCarOrderActivity", 9, "AppointmentEntryActivity", 10, "RealNameAuthActivity",
                11, "CertificationActivity", 13, "StoreActivity", 14, "ShareGiftActivity", 16, "EventCenterActivity",
                19, "NewPeopleGiftActivity", 23, "AppointmentEntryActivity"};
        for (int i = 0; i < plain.length; i += 2) {
            opens(jump((Integer) plain[i]), (String) plain[i + 1]);
        }
        Intent web = opens(jump(1, "url", "http://h5/news", "id", "7"), "FcWebViewActivity");
        assertEquals("标题", web.getStringExtra("key_1"));
        assertTrue(web.getStringExtra("key_2").startsWith("http://h5/news?"));
        assertTrue(web.getStringExtra("key_2").endsWith("&id=7"));
        assertEquals("N1", opens(jump(8, "orderNo", "N1"), "CarOrderDetailActivity").getStringExtra("order_no"));
        Intent piles = opens(jump(20, "lat", "22.5", "lng", "113.9"), "ChargingPileListActivity");
        // key_2 holds the longitude, "113.9".
        assertEquals("113.9", piles.getStringExtra("key_2"));
        // Types 21 and 22 open the same screen, with key_1 set to 2 and 3.
        assertEquals(2, opens(jump(21), "ChargingPileActivity").getIntExtra("key_1", 0));
        assertEquals(3, opens(jump(22), "ChargingPileActivity").getIntExtra("key_1", 0));
        // Indexed by type minus 23, so slot 0 is unused: type 24 maps to "break-rules" and type 28
        // to "booking-car".
        String[] pages = {null, "break-rules", "search-driver", "owner-introduce", "lease-purchase", "booking-car"};
        for (int type = 24; type <= 28; type++) {
            web = opens(jump(type), "FcWebViewActivity");
            assertTrue(web.getStringExtra("key_2").startsWith("http://h5/" + pages[type - 23]));
        }
        // Each jump above started exactly one activity, so nothing is left queued.
        assertNull(shadowOf(main).getNextStartedActivity());

        // With an empty user, type 25 still opens with an empty name parameter. Type 26 starts
        // nothing and shows a dialog instead.
        FcUserManager.setUserInfo(new User());
        assertTrue(opens(jump(25), "FcWebViewActivity").getStringExtra("key_2").contains("&name=&"));
        assertNull(jump(26));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ViewPager tabs = main.findViewById(R.id.vp_content);
        // Types 17 and 18 move the main pager to tabs 2 and 3.
        jump(17);
        assertEquals(2, tabs.getCurrentItem());
        jump(18);
        assertEquals(3, tabs.getCurrentItem());
    }

    @Test
    public void pushTypesThatAskTheServerFirst() {
        // A bought-car user whose ID card is in status 3 with a rejection reason, which type 3
        // passes on.
        JsonObject user = GsonUtils.fromJson("{\"mobile\":\"13966667777\",\"id_num\":\"110101199001011234\","
                + "\"is_buy_car\":1,\"idcard\":{\"status\":3,\"reason\":\"照片模糊\"}}", JsonObject.class);
        // Registers the user on the server and stores its token, so JumpCenter's requests act as
        // that user.
        FcUserManager.setToken(server.issueToken(server.addUser(user)));
        jump(3);
        // peekNextStartedActivity waits for the intent without consuming it; the following line
        // then pops it.
        TestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("照片模糊", opens(shadowOf(main).getNextStartedActivity(), "AuthNameFailActivity").getStringExtra("key_1"));
        jump(12);
        TestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        opens(shadowOf(main).getNextStartedActivity(), "TeldaRixArchivesActivity");
        // For order FC20200504004, the server's reason text reaches AppointmentFailActivity.
        jump(7, "orderNo", "FC20200504004");
        TestServer.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("凭证不清晰，请重新上传", opens(shadowOf(main).getNextStartedActivity(), "AppointmentFailActivity").getStringExtra("key_1"));
    }
}
