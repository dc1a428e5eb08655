package com.teldarix.fctravel.moudle.store;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.examcard.ExamTestSupport;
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
import org.robolectric.shadows.ShadowToast;

import backend.Server;

import static com.teldarix.fctravel.moudle.examcard.ExamTestSupport.next;
import static com.teldarix.fctravel.moudle.examcard.ExamTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private Server server;
    private JsonObject me;
    private StoreActivity store;

    @Before
    public void setUp() {
        server = ExamTestSupport.login();
        me = server.users.get(FcUserManager.getUserInfo().getId());
        me.addProperty("carbon_score", "100");
        store = Robolectric.buildActivity(StoreActivity.class).setup().get();
        RecyclerView rv = store.findViewById(R.id.rv_store);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() >= 10);
    }

    /** Job 26: redeem a virtual item (the second one) for 50 carbon points, then see the orders. */
    @Test
    public void redeemsAndSeesOrders() {
        row(store.findViewById(R.id.rv_store), 1).performClick();
        ConfirmOrderActivity confirm = next(store, ConfirmOrderActivity.class);
        assertEquals("50", ((TextView) confirm.findViewById(R.id.tv_goods_hy_count_carbon)).getText().toString());
        ((EditText) confirm.findViewById(R.id.et_hy_number)).setText("13911112222");
        confirm.findViewById(R.id.tv_submit_order).performClick();
        TestServer.waitFor(confirm::isFinishing);

        assertEquals("13911112222", server.lastCall("v1_5/order/submit").param("number"));
        assertEquals("50", me.get("carbon_score").getAsString());
        assertEquals("50", FcUserManager.getUserInfo().getCarbon_score());
        SubmitSuccessActivity success = next(confirm, SubmitSuccessActivity.class);
        success.findViewById(R.id.tv_see_order).performClick();
        assertEquals(OrderListActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
    }

    /** A physical item needs an address; points short of the price are refused by the server. */
    @Test
    public void refusesWithoutAddressOrPoints() {
        row(store.findViewById(R.id.rv_store), 0).performClick();
        ConfirmOrderActivity physical = next(store, ConfirmOrderActivity.class);
        physical.findViewById(R.id.tv_submit_order).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        row(store.findViewById(R.id.rv_store), 3).performClick(); // 120 points
        ConfirmOrderActivity costly = next(store, ConfirmOrderActivity.class);
        ((EditText) costly.findViewById(R.id.et_hy_number)).setText("13911112222");
        costly.findViewById(R.id.tv_submit_order).performClick();
        TestServer.waitFor(() -> "碳积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("100", me.get("carbon_score").getAsString());
        assertNull(shadowOf(costly).getNextStartedActivity());
    }
}
