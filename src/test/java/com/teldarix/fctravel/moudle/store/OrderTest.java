package com.teldarix.fctravel.moudle.store;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.authentication.AuthSession;
import com.teldarix.fctravel.moudle.store.activity.OrderDetailActivity;
import com.teldarix.fctravel.moudle.store.activity.OrderListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Server;

import static com.teldarix.fctravel.moudle.examcard.ExamTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * Job 26 (store orders), on the seeded driver's four orders, newest first: unshipped, shipped,
     * completed, closed. Confirm receipt and delete in the list; copy the tracking number and
     * delete in the detail.
     */
    @Test
    public void confirmsDeletesCopies() {
        Server server = TestServer.start();
        AuthSession.login(server.users.get(1));
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_order_list);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("删除订单", button(rv, 3)); // closed

        row(rv, 1).findViewById(R.id.btn_order_list_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_ok).performClick();
        TestServer.waitFor(() -> "已完成".equals(((TextView) row(rv, 1).findViewById(R.id.tv_order_status)).getText().toString()));
        assertEquals("1", server.lastCall("v1_5/order/confirm-del").param("type"));
        row(rv, 3).findViewById(R.id.btn_order_list_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_ok).performClick();
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 3);

        row(rv, 2).performClick(); // the completed one
        Intent intent = shadowOf(list).getNextStartedActivity();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        TextView expressNo = detail.findViewById(R.id.tv_express_no);
        TestServer.waitFor(() -> "SF1234567890".equals(expressNo.getText().toString()));
        detail.findViewById(R.id.iv_copy_logistics_no).performClick();
        ClipboardManager cm = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1234567890", cm.getPrimaryClip().getItemAt(0).getText().toString());

        detail.findViewById(R.id.btn_delete_order).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_ok).performClick();
        TestServer.waitFor(detail::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        shadowOf(list).receiveResult(intent, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 2);
    }

    private static String button(RecyclerView rv, int position) {
        return ((TextView) row(rv, position).findViewById(R.id.btn_order_list_delete)).getText().toString();
    }
}
