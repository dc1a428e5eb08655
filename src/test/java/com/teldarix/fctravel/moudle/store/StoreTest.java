/*
 * Covers redeeming carbon points in the store. Before each test, a new user with a random 139
 * mobile number logs in and gets 100 points on the server record. The user then goes from the
 * personal tab's store entry into StoreActivity and waits for its item list; the fields keep the
 * server, the user record and the store for the tests. Each test opens an item in
 * ConfirmOrderActivity and checks what the submit did, through the server's record, its lastCall
 * log and FcUserManager. The items are a virtual one with a phone number, a physical one with an
 * address picked in AddressManageActivity, and one costing more than the user has.
 */
package com.teldarix.fctravel.moudle.store;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.carstore.StoreSession;
import com.teldarix.fctravel.moudle.examcard.ExamTestSupport;
import com.teldarix.fctravel.moudle.personal.PersonalSession;
import com.teldarix.fctravel.moudle.personal.fragment.PersonalNewFragment;
import com.teldarix.fctravel.moudle.store.activity.AddressManageActivity;
import com.teldarix.fctravel.moudle.store.activity.ConfirmOrderActivity;
import com.teldarix.fctravel.moudle.store.activity.OrderListActivity;
import com.teldarix.fctravel.moudle.store.activity.StoreActivity;
import com.teldarix.fctravel.moudle.store.activity.SubmitSuccessActivity;
import com.teldarix.fctravel.utils.FcUserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Server;

import static com.teldarix.fctravel.moudle.examcard.ExamTestSupport.next;
import static com.teldarix.fctravel.moudle.examcard.ExamTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private Server server;
    /**
     * The server's record of the logged-in user; the tests read carbon_score back from it.
     */
    private JsonObject me;
    private StoreActivity store;

    /** A new user with 100 carbon points opens the store from the personal tab's store entry. */
    @Before
    public void setUp() {
        // String.format pads a random number below 10^8 to eight digits, giving an 11-digit 139
        // number so each run logs in as a new user; for example, 4321 becomes 13900004321.
        me = PersonalSession.login(String.format("139%08d", (int) (Math.random() * 1e8)));
        server = TestServer.start();
        // carbon_score is stored as a string, and all later checks compare strings.
        me.addProperty("carbon_score", "100");
        AppCompatActivity host = StoreSession.host(PersonalNewFragment.newInstance());
        host.findViewById(R.id.ll_store).performClick();
        store = next(host, StoreActivity.class);
        RecyclerView rv = store.findViewById(R.id.rv_store);
        // At least ten items must be listed before any test taps a row.
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() >= 10);
    }

    /** Redeem a virtual item (the second one) for 50 carbon points, then see the orders. */
    @Test
    public void redeemsAndSeesOrders() {
        row(store.findViewById(R.id.rv_store), 1).performClick();
        ConfirmOrderActivity confirm = next(store, ConfirmOrderActivity.class);
        // The second item costs 50 points; the number typed into et_hy_number is sent as the
        // order's number parameter.
        assertEquals("50", ((TextView) confirm.findViewById(R.id.tv_goods_hy_count_carbon)).getText().toString());
        ((EditText) confirm.findViewById(R.id.et_hy_number)).setText("13911112222");
        confirm.findViewById(R.id.tv_submit_order).performClick();
        TestServer.waitFor(confirm::isFinishing);

        assertEquals("13911112222", server.lastCall("v1_5/order/submit").param("number"));
        // 100 minus 50 leaves 50, both on the server and in the locally stored user.
        assertEquals("50", me.get("carbon_score").getAsString());
        assertEquals("50", FcUserManager.getUserInfo().getCarbon_score());
        SubmitSuccessActivity success = next(confirm, SubmitSuccessActivity.class);
        success.findViewById(R.id.tv_see_order).performClick();
        // Only the target class of the started intent is checked.
        assertEquals(OrderListActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    /** A physical item is refused without an address, then goes to the one picked in the address list. */
    @Test
    public void sendsPhysicalToPickedAddress() {
        row(store.findViewById(R.id.rv_store), 0).performClick();
        ConfirmOrderActivity confirm = next(store, ConfirmOrderActivity.class);
        confirm.findViewById(R.id.tv_submit_order).performClick();
        // With no address yet, submitting only shows a toast.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        Map<String, Object> address = new HashMap<>();
        address.put("name", "张三");
        address.put("mobile", "13912345678");
        address.put("province", "北京市");
        address.put("address", "幸福路 1 号");
        // The address is saved directly through the API rather than through the form; idling the
        // main looper lets the posted work run.
        ExamTestSupport.post("v1_5/ship-address/save", address);
        ShadowLooper.idleMainLooper();
        // The address list is opened for a result; the row tap sets the result intent, which is
        // handed back to the confirm screen by hand.
        confirm.findViewById(R.id.ll_go_address_manage).performClick();
        Intent pick = shadowOf(confirm).getNextStartedActivity();
        AddressManageActivity manage = Robolectric.buildActivity(AddressManageActivity.class, pick).setup().get();
        RecyclerView rv = manage.findViewById(R.id.rv_address_manage);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        row(rv, 0).performClick();
        shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK, shadowOf(manage).getResultIntent());
        assertEquals("张三", ((TextView) confirm.findViewById(R.id.tv_name)).getText().toString());
        ShadowLooper.idleMainLooper();
        confirm.findViewById(R.id.tv_submit_order).performClick();
        TestServer.waitFor(confirm::isFinishing);
        // The first item costs 30 points here, so 100 minus 30 leaves 70.
        assertEquals("70", me.get("carbon_score").getAsString());
        // Reads the user's only order from the first page of the list endpoint; its address joins
        // province and street, 北京市 plus 幸福路 1 号.
        Map<?, ?> order = (Map<?, ?>) ((List<?>) ExamTestSupport.post("v1_5/order/list", pageOne())).get(0);
        assertEquals("北京市幸福路 1 号", order.get("address"));
    }

    /** Points short of the price are refused by the server and nothing is spent. */
    @Test
    public void refusesWithoutPoints() {
        row(store.findViewById(R.id.rv_store), 3).performClick(); // 120 points
        ConfirmOrderActivity costly = next(store, ConfirmOrderActivity.class);
        ((EditText) costly.findViewById(R.id.et_hy_number)).setText("13911112222");
        costly.findViewById(R.id.tv_submit_order).performClick();
        // The refusal comes from the server, so the toast is polled for; the record keeps 100
        // points, and no success screen is started.
        TestServer.waitFor(() -> "碳积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("100", me.get("carbon_score").getAsString());
        assertNull(shadowOf(costly).getNextStartedActivity());
    }

    /**
     * Paging parameters for the order list call: the first page, ten orders per page.
     */
    private static Map<String, Object> pageOne() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("pageSize", 10);
        return map;
    }
}
