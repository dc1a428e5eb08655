/*
 * Drives the car store tab fragment under Robolectric against the test server. StoreSession.login
 * sets up a logged-in driver in a given city, and StoreSession.host attaches the fragment to a
 * started activity. The list content arrives asynchronously, so each test waits for it to fill
 * before asserting. The second test reads the started intents one at a time from the activity's
 * shadow, so each click must be checked before the next one.
 */
package com.teldarix.fctravel.moudle.carstore;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;
import com.teldarix.fctravel.moudle.car.model.WebShareBean;
import com.teldarix.fctravel.moudle.carstore.activity.DriverAndLeaseActivity;
import com.teldarix.fctravel.moudle.carstore.activity.SelectCarActivity;
import com.teldarix.fctravel.moudle.carstore.fragment.CarStoreFragment;
import com.teldarix.fctravel.moudle.personal.OrderSession;
import com.teldarix.fctravel.utils.FcUserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CarStoreFragmentTest {

    /** car-shop/index for the user's city fills the page; pulling down asks again. */
    @Test
    public void loadsTheStoreOfTheUsersCityAndRefreshes() {
        // The city is stored on the driver's server record, and the six cars expected below
        // include one sold only in Shanghai.
        Server server = StoreSession.login("上海市");
        CarStoreFragment fragment = new CarStoreFragment();
        // commitNow attaches the fragment synchronously, so getView is not null on the next line.
        StoreSession.host(fragment);
        View root = fragment.getView();
        RecyclerView cars = root.findViewById(R.id.rv_car_store);
        TestServer.waitFor(() -> cars.getAdapter().getItemCount() > 0);
        // 5 hot cars sold everywhere and 1 sold in Shanghai only
        assertEquals(6, cars.getAdapter().getItemCount());
        assertNotNull(OrderSession.withText(root, "甲品牌 E3"));
        assertNotNull(OrderSession.withText(root, "续航405km，首付2万起"));
        assertEquals("上海市", ((TextView) root.findViewById(R.id.tv_car_store_city)).getText().toString());

        // The recorded call is kept so the wait below can compare by identity. The wait passes
        // once lastCall returns a different object, which shows that the pull-down sent a second
        // index request.
        Server.Call first = server.lastCall("v1_5/car-shop/index");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) root.findViewById(R.id.car_store_refresh)).autoRefresh();
        TestServer.waitFor(() -> server.lastCall("v1_5/car-shop/index") != first);
    }

    /** The buttons open their pages. */
    @Test
    public void buttonsOpenTheirPages() {
        StoreSession.login("北京市");
        CarStoreFragment fragment = new CarStoreFragment();
        AppCompatActivity activity = StoreSession.host(fragment);
        View root = fragment.getView();
        RecyclerView cars = root.findViewById(R.id.rv_car_store);
        TestServer.waitFor(() -> cars.getAdapter().getItemCount() > 0);

        click(root, "六步买车");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(FcWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The buy-car link is the one StoreSession.login stored, and the page must receive it with
        // unEncrypt=1 and the token appended.
        assertTrue(web.getStringExtra("key_2").startsWith(FcUserManager.getHtmlUrl().get("buy-car") + "?unEncrypt=1&token="));

        click(root, "我要买车");
        // started pops the next recorded intent. key_1 is 1 for buying and 2 for a test drive, and
        // the more-models link sends 1 again.
        assertEquals(1, started(activity, SelectCarActivity.class).getIntExtra("key_1", 0));
        click(root, "预约试驾");
        assertEquals(2, started(activity, SelectCarActivity.class).getIntExtra("key_1", 0));
        click(root, "更多车型 >");
        assertEquals(1, started(activity, SelectCarActivity.class).getIntExtra("key_1", 0));
        click(root, "我要租车");
        started(activity, DriverAndLeaseActivity.class);

        // the car card: in the app with token and device info
        ((View) OrderSession.withText(root, "甲品牌 E3").getParent()).performClick();
        Intent card = started(activity, FcWebViewActivity.class);
        Uri inApp = Uri.parse(card.getStringExtra("key_2"));
        assertEquals(FcUserManager.getToken(), inApp.getQueryParameter("token"));
        assertTrue(inApp.getQueryParameter("deviceinfo").startsWith("{"));

        // a car of the list: in the app with token, shared without
        cars.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent item = started(activity, FcWebViewActivity.class);
        assertTrue(item.getStringExtra("key_2").contains("token=" + FcUserManager.getToken()));
        // The share data in key_6 must hold a URL without the token, even though the opened URL
        // has it.
        assertFalse(((WebShareBean) item.getSerializableExtra("key_6")).getUrl().contains("token"));
    }

    /**
     * Starting at the view showing the text, climbs to the nearest view that has a click listener
     * and clicks it. This relies on some ancestor having a listener.
     */
    private static void click(View root, String text) {
        View v = OrderSession.withText(root, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        OrderSession.click(v);
    }

    /**
     * Takes the next started intent and checks its target class. If nothing was started, the
     * intent is null and the call fails.
     */
    private static Intent started(AppCompatActivity activity, Class<?> cls) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
