/*
 * Checks the store order list and detail screens on the test server's seeded orders for its second
 * user. Rows are changed through their buttons, each behind a confirm dialog, and read back
 * through the status and button text helpers. The server's lastCall record shows which parameters
 * were sent. The detail screen is built from the intent the list started, and its deletion is
 * passed back to the list with receiveResult so the list reloads.
 */
package com.teldarix.fctravel.moudle.store;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
     * Store orders, on the seeded driver's four orders, newest first: unshipped, shipped,
     * completed, closed. Confirm receipt and delete in the list (two deletes at once each remove
     * their own row); copy the tracking number and delete in the detail.
     */
    @Test
    public void confirmsDeletesCopies() {
        // A fresh server is started, and the session logs in as the user at index 1 of its seeded
        // users.
        Server server = TestServer.start();
        AuthSession.login(server.users.get(1));
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_order_list);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 4);
        // One button id serves both actions: on the closed row it deletes, and on the shipped row
        // 1 it confirms receipt, which goes to confirm-del with type 1 and turns the row to 已完成.
        assertEquals("删除订单", button(rv, 3)); // closed

        row(rv, 1).findViewById(R.id.btn_order_list_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_ok).performClick();
        TestServer.waitFor(() -> "已完成".equals(status(rv, 1)));
        assertEquals("1", server.lastCall("v1_5/order/confirm-del").param("type"));
        // Both deletes go out before either answer lands: each removes its own order.
        View received = row(rv, 1).findViewById(R.id.btn_order_list_delete), closed = row(rv, 3).findViewById(R.id.btn_order_list_delete);
        for (View delete : new View[]{received, closed}) {
            delete.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_ok).performClick();
        }
        // Two of the four orders remain, with the unshipped one still first.
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("未发货", status(rv, 0));

        // Row 1 is now the completed order, whose detail has a tracking number.
        row(rv, 1).performClick(); // the completed one
        Intent intent = shadowOf(list).getNextStartedActivity();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        TextView expressNo = detail.findViewById(R.id.tv_express_no);
        // The tracking number arrives asynchronously; the copy icon then puts it on the system
        // clipboard as the first clip item.
        TestServer.waitFor(() -> "SF1234567890".equals(expressNo.getText().toString()));
        detail.findViewById(R.id.iv_copy_logistics_no).performClick();
        ClipboardManager cm = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1234567890", cm.getPrimaryClip().getItemAt(0).getText().toString());

        detail.findViewById(R.id.btn_delete_order).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_common_ok).performClick();
        TestServer.waitFor(detail::isFinishing);
        // The detail finishes with RESULT_OK; handing that result back to the list makes it reload
        // down to one order.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        shadowOf(list).receiveResult(intent, Activity.RESULT_OK, null);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 1);
    }

    /**
     * Status text of the list row at position.
     */
    private static String status(RecyclerView rv, int position) {
        return ((TextView) row(rv, position).findViewById(R.id.tv_order_status)).getText().toString();
    }

    /**
     * Text of the row's action button, which changes with the order's state.
     */
    private static String button(RecyclerView rv, int position) {
        return ((TextView) row(rv, position).findViewById(R.id.btn_order_list_delete)).getText().toString();
    }
}
