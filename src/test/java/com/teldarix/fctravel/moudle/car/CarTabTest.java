/*
 * Exercises the car tab fragment and the screens it opens. Each test starts from home(): the
 * driver logged in with a city set on the server, the fragment hosted, and the news flash filled
 * once the index call has answered. Each navigation is checked by taking the next started intent
 * from the application and asserting its component or extras, and sometimes by opening that
 * activity with CarSession.open to go on. The server records calls, so lastCall on an endpoint
 * gives the parameters the app sent, and comparing Call objects by identity tells a new request
 * from the one kept.
 */
package com.teldarix.fctravel.moudle.car;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.teldarix.fctravel.MyApplication;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;
import com.teldarix.fctravel.moudle.car.activity.ActivityList;
import com.teldarix.fctravel.moudle.car.activity.EventCenterActivity;
import com.teldarix.fctravel.moudle.car.activity.InformationListActivity;
import com.teldarix.fctravel.moudle.car.activity.MessageActivity;
import com.teldarix.fctravel.moudle.car.activity.MessageDetailActivity;
import com.teldarix.fctravel.moudle.car.activity.MoreServiceActivity;
import com.teldarix.fctravel.moudle.car.activity.NewPeopleGiftActivity;
import com.teldarix.fctravel.moudle.car.fragment.CarFragment;
import com.teldarix.fctravel.moudle.car.model.WebShareBean;
import com.teldarix.fctravel.moudle.carstore.activity.SelectCarActivity;
import com.teldarix.fctravel.moudle.carstore.activity.SelectCityActivity;
import com.teldarix.fctravel.moudle.carstore.fragment.CarStoreFragment;
import com.teldarix.fctravel.moudle.carstore.StoreSession;
import com.teldarix.fctravel.moudle.personal.OrderSession;
import com.teldarix.fctravel.utils.FcUserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CarTabTest {
    /**
     * Set by home(), which every test calls first, and read by the tests and by points().
     */
    private Server server;

    /** The car tab, shown once index/index has answered. */
    private CarFragment home() {
        server = CarSession.login();
        CarFragment fragment = CarFragment.newInstance();
        StoreSession.host(fragment);
        // A filled news flash is taken as the sign that the index answer has been bound to the
        // view.
        TestServer.waitFor(() -> ((ViewGroup) fragment.getView().findViewById(R.id.car_newsflash)).getChildCount() > 0);
        return fragment;
    }

    /**
     * Casts the found view to TextView, so an id that names another kind of view throws
     * ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Consumes the next started intent, so two calls check two separate launches.
     */
    private static String started() {
        return CarSession.nextStarted().getComponent().getClassName();
    }

    /** index/index for the user's city fills the banner, news flash and pictures; pulling down reloads. */
    @Test
    public void homeLoadsTheUsersCityAndReloads() {
        View root = home().getView();
        Server.Call first = server.lastCall("v1_5/index/index");
        // The first index call carries the city set on the server user in CarSession.login, and
        // the address label shows it.
        assertEquals("北京市", first.param("city"));
        assertEquals("北京市", text(root, R.id.tv_car_address));
        ViewGroup flash = root.findViewById(R.id.car_newsflash);
        // Five flash lines and two banner pages are what the index answer is expected to hold; the
        // banner's first child is its ViewPager.
        assertEquals(5, flash.getChildCount());
        assertEquals("年终司机表彰名单", ((TextView) flash.getChildAt(0)).getText().toString());
        assertEquals(2, ((ViewPager) ((ViewGroup) root.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());

        ((SmartRefreshLayout) root.findViewById(R.id.srl_car)).autoRefresh();
        // Identity comparison: the refresh counts once lastCall returns a different Call object
        // from the one kept.
        TestServer.waitFor(() -> server.lastCall("v1_5/index/index") != first);
    }

    private static View page(View root, int banner, int position) {
        ViewPager pager = (ViewPager) ((ViewGroup) root.findViewById(banner)).getChildAt(0);
        // Pages are taken from the pager's children by position, after waiting until more children
        // are attached than the position.
        TestServer.waitFor(() -> pager.getChildCount() > position);
        return pager.getChildAt(position);
    }

    /** A banner tap reports index/click-rate, then runs the ad's jump; the activity banner opens the event centre or the list. */
    @Test
    public void bannerTapReportsAndJumps() {
        View root = home().getView();
        OrderSession.click(page(root, R.id.banner, 0));
        TestServer.waitFor(() -> server.lastCall("v1_5/index/click-rate") != null);
        // The banner tap must report its ad id before the ad's jump is checked.
        assertEquals("1", server.lastCall("v1_5/index/click-rate").param("adsId"));
        Intent page = CarSession.nextStarted();
        assertEquals(FcWebViewActivity.class.getName(), page.getComponent().getClassName());
        // Only the start of the key_2 url is compared, so extra query parameters do not fail the
        // test.
        assertTrue(page.getStringExtra("key_2"), page.getStringExtra("key_2").startsWith("https://m.example.com/ad/welfare"));

        OrderSession.click(page(root, R.id.activity_banner, 0));
        assertEquals(EventCenterActivity.class.getName(), started());
        // The second activity banner page opens the list, which is then opened to check its rows.
        OrderSession.click(page(root, R.id.activity_banner, 1));
        Intent list = CarSession.nextStarted();
        assertEquals(ActivityList.class.getName(), list.getComponent().getClassName());
        ActivityList activities = CarSession.open(ActivityList.class, list);
        RecyclerView rv = CarSession.rows(activities, R.id.rv_base, 3);
        // Of the three activity rows, the third shows the expired mark.
        assertEquals(View.VISIBLE, rv.getChildAt(2).findViewById(R.id.iv_expired).getVisibility());
    }

    /** A news-flash line opens the news list at that item; a row opens its page. */
    @Test
    public void newsFlashOpensTheListAtItsItem() {
        View root = home().getView();
        android.widget.ViewFlipper flash = root.findViewById(R.id.car_newsflash);
        // Showing child 4 before the tap makes the flash report its fifth line, whose item id 102
        // is expected in key_1.
        flash.setDisplayedChild(4);
        OrderSession.click(flash);
        Intent intent = CarSession.nextStarted();
        assertEquals(102, intent.getIntExtra("key_1", 0));
        InformationListActivity news = CarSession.open(InformationListActivity.class, intent);
        RecyclerView rv = CarSession.rows(news, R.id.rv_base, 6);
        // The list must have scrolled so that position 4 is laid out, or
        // findViewHolderForAdapterPosition(4) below would return null.
        assertTrue(((android.support.v7.widget.LinearLayoutManager) rv.getLayoutManager()).findLastVisibleItemPosition() >= 4);

        assertEquals("130", text(rv.findViewHolderForAdapterPosition(4).itemView, R.id.sb_inform_count));
        OrderSession.click(rv.findViewHolderForAdapterPosition(4).itemView);
        assertTrue(CarSession.nextStarted().getStringExtra("key_2").startsWith("https://m.example.com/news?id=102"));
    }

    /** The message icon clears unread and hides the dot; the list, a row's detail, "go look". */
    @Test
    public void messagesClearTheDotAndOpen() {
        View root = home().getView();
        View dot = root.findViewById(R.id.iv_car_message_tip);
        assertEquals(View.VISIBLE, dot.getVisibility());
        OrderSession.click(root.findViewById(R.id.iv_car_message));
        // The dot hides and the stored user's message status drops to 0 at once, with no wait for
        // the server.
        assertEquals(View.GONE, dot.getVisibility());
        assertEquals(0, FcUserManager.getUserInfo().getMessageStatus());
        MessageActivity messages = CarSession.open(MessageActivity.class, CarSession.nextStarted());
        RecyclerView rv = CarSession.rows(messages, R.id.rv_base, 4);
        // By the time the list shows, the server copy of the user also has messageStatus 0.
        assertEquals(0, server.userByMobile(CarSession.MOBILE).get("messageStatus").getAsInt());

        OrderSession.click(rv.getChildAt(0));
        Intent detail = CarSession.nextStarted();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("系统维护通知", detail.getStringExtra("msg_title"));
        OrderSession.click(rv.getChildAt(1).findViewById(R.id.tv_go_look));
        // The query string is split off, so only the page address is compared.
        assertEquals("https://m.example.com/activity/bill", CarSession.nextStarted().getStringExtra("key_2").split("\\?")[0]);
        OrderSession.click(rv.getChildAt(2).findViewById(R.id.tv_go_look));
        assertEquals(NewPeopleGiftActivity.class.getName(), started());
        OrderSession.click(OrderSession.row(rv, 3).findViewById(R.id.tv_go_look)); // type 26 without an id number
        // The prompt is a dialog, so its message is read from the dialog window's decor view.
        assertEquals("请先实名认证", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_only_msg));
    }

    /** The city picked is saved on the user; the car tab reloads with it. */
    @Test
    public void pickedCityIsSavedAndTheTabReloads() {
        View root = home().getView();
        OrderSession.click(root.findViewById(R.id.tv_car_address));
        Intent intent = CarSession.nextStarted();
        // The car tab opens the city picker with key_1 2; the store tab test expects 1.
        assertEquals(2, intent.getIntExtra("key_1", 0));
        SelectCityActivity picker = CarSession.open(SelectCityActivity.class, intent);
        RecyclerView left = CarSession.rows(picker, R.id.rv_left_menu, 3);
        // The third left entry (position 2) lists two cities on the right; the first is picked.
        OrderSession.click(left.getChildAt(2));
        RecyclerView right = CarSession.rows(picker, R.id.rv_right_menu, 2);
        OrderSession.click(right.getChildAt(0));
        TestServer.waitFor(picker::isFinishing);

        // Picking saves the region id on the server and the city name on the stored user.
        assertEquals("440100", server.lastCall("v1_5/user/save-city").param("region_id"));
        assertEquals("广州市", FcUserManager.getUserInfo().getCity_name());
        // The car tab reloads with the new city, and the address label follows it.
        TestServer.waitFor(() -> "广州市".equals(server.lastCall("v1_5/index/index").param("city")));
        assertEquals("广州市", text(root, R.id.tv_car_address));
    }

    /** From the car store the picker lists only cities with a shop (type 1); the store and car tabs reload. */
    @Test
    public void storePickerListsShopCitiesAndTabsReload() {
        // home() is still needed here for the login, the server field and the car tab whose reload
        // is checked at the end.
        home();
        CarStoreFragment store = new CarStoreFragment();
        StoreSession.host(store);
        TestServer.waitFor(() -> ((RecyclerView) store.getView().findViewById(R.id.rv_car_store)).getAdapter().getItemCount() > 0);
        // The first store list call is kept so the reload after picking can be told apart by
        // identity.
        Server.Call first = server.lastCall("v1_5/car-shop/index");
        OrderSession.click(store.getView().findViewById(R.id.tv_car_store_city));
        Intent intent = CarSession.nextStarted();
        assertEquals(1, intent.getIntExtra("key_1", 0));
        SelectCityActivity picker = CarSession.open(SelectCityActivity.class, intent);
        OrderSession.click(CarSession.rows(picker, R.id.rv_left_menu, 3).getChildAt(2));
        // From the store the same left entry lists one city, not two.
        OrderSession.click(CarSession.rows(picker, R.id.rv_right_menu, 1).getChildAt(0));

        TestServer.waitFor(() -> server.lastCall("v1_5/car-shop/index") != first);
        assertEquals("广州市", text(store.getView(), R.id.tv_car_store_city));
        // The car tab also reloads with the new city, though the store picked it.
        TestServer.waitFor(() -> "广州市".equals(server.lastCall("v1_5/index/index").param("city")));
    }

    /** More services shows five grids and a tile jumps; violation lookup opens break-rules. */
    @Test
    public void moreServicesAndViolationLookup() {
        View root = home().getView();
        OrderSession.click(root.findViewById(R.id.tv_wzcx));
        Intent lookup = CarSession.nextStarted();
        // Violation lookup opens a web page titled by key_1 whose url holds the break-rules path.
        assertEquals("违章查询", lookup.getStringExtra("key_1"));
        assertTrue(lookup.getStringExtra("key_2").contains("h5/break-rules"));

        OrderSession.click(root.findViewById(R.id.tv_gdfw));
        MoreServiceActivity more = CarSession.open(MoreServiceActivity.class, CarSession.nextStarted());
        // Four grids are awaited at one row each and the common-services grid at two: five grids
        // in all.
        for (int id : new int[]{R.id.rv_jygj, R.id.rv_cygj, R.id.rv_czqy, R.id.rv_czfw}) {
            CarSession.rows(more, id, 1);
        }
        RecyclerView common = CarSession.rows(more, R.id.rv_cyfw, 2);
        OrderSession.click(common.getChildAt(0));
        assertTrue(CarSession.nextStarted().getStringExtra("key_2").contains("h5/break-rules"));
    }

    /** A car picture opens the car's page with share, or the car search without a url; certification; join. */
    @Test
    public void carPicturesCertificationAndJoin() {
        View root = home().getView();
        OrderSession.click(root.findViewById(R.id.small_pic_one));
        Intent car = CarSession.nextStarted();
        // The first picture opens the car's web page, its url ending in the type and isApp query,
        // with a WebShareBean under key_6.
        assertTrue(car.getStringExtra("key_2").endsWith("&type=1&isApp=1"));
        assertEquals("秦EV 出租版", ((WebShareBean) car.getSerializableExtra("key_6")).getTitle());
        OrderSession.click(root.findViewById(R.id.small_pic_three));
        Intent search = CarSession.nextStarted();
        assertEquals(SelectCarActivity.class.getName(), search.getComponent().getClassName());
        // The third picture has no url, so it opens the car search with key_1 1.
        assertEquals(1, search.getIntExtra("key_1", 0));

        OrderSession.click(root.findViewById(R.id.rl_driver_auth));
        // The certification page url must carry isDriver=1 and the shop phone.
        assertTrue(CarSession.nextStarted().getStringExtra("key_2").contains("&isDriver=1&shopMobile=01088886666"));
        OrderSession.click(root.findViewById(R.id.rl_driver_recruit));
        AppCompatActivity join = CarSession.open(com.teldarix.fctravel.moudle.car.activity.ChoiceEntryActivity.class, CarSession.nextStarted());
        OrderSession.click(join.findViewById(R.id.rl_no_car_join));
        assertEquals("com.teldarix.fctravel.moudle.carstore.activity.DriverAndLeaseActivity", started());
        OrderSession.click(join.findViewById(R.id.rl_have_car_join));
        String page = CarSession.nextStarted().getStringExtra("key_2");
        // The have-a-car join opens the driver search with an empty name parameter.
        assertTrue(page.contains("h5/search-driver") && page.contains("&name=&"));
    }

    private int points() {
        // carbon_score is held on the server user as a string and parsed; a non-numeric value
        // would throw NumberFormatException.
        return Integer.parseInt(server.userByMobile(CarSession.MOBILE).get("carbon_score").getAsString());
    }

    /** The gift list; a claim adds the points; the real-name prompt; the shop phone dialog. */
    @Test
    public void newUserGiftsClaimAndPrompts() {
        View root = home().getView();
        int before = points();
        OrderSession.click(root.findViewById(R.id.tv_new_people));
        NewPeopleGiftActivity gifts = CarSession.open(NewPeopleGiftActivity.class, CarSession.nextStarted());
        RecyclerView rv = CarSession.rows(gifts, R.id.rv_new_people, 4);
        // The fourth gift row shows the expired label.
        assertEquals("已过期", text(rv.getChildAt(3), R.id.sb_get_gift));
        // Recycled, the expired gift's view bound to the open gift shows it open.
        rv.getAdapter().bindViewHolder(rv.getChildViewHolder(rv.getChildAt(3)), 2);
        // Rebinding that holder to position 2 must replace the expired label with the open one.
        assertEquals("立即领取", text(rv.getChildAt(3), R.id.sb_get_gift));
        OrderSession.click(rv.getChildAt(2).findViewById(R.id.sb_get_gift));
        TestServer.waitFor(() -> text(rv.getChildAt(2), R.id.sb_get_gift).startsWith("已领取"));
        assertEquals("3", server.lastCall("v1_5/score/accept-reward").param("type"));
        // The claim sends type 3 and adds 20 points: 100 before would give 120.
        assertEquals(before + 20, points());

        OrderSession.click(rv.getChildAt(0).findViewById(R.id.sb_get_gift));
        // The first row's gift asks for real-name authentication in a popup.
        assertEquals(gifts.getString(R.string.SWSMRZ), text(OrderSession.popup(), R.id.tv_online_title));
        OrderSession.click(rv.getChildAt(1).findViewById(R.id.sb_get_gift));
        // The second row's gift shows the shop phone in a popup.
        assertEquals("01088886666", text(OrderSession.popup(), R.id.tv_mobile));
    }
}
