/*
 * Opens the reservation and coupon screens through their static newInstance starters from a plain
 * host Activity, for the user that OrderSession.login signs in. OrderSession.next yields the
 * activity that the given one started, so each screen is reached the way the app would reach it.
 * OrderSession.list and row read the rows of the fragment lists once they are shown.
 */
package com.teldarix.fctravel.moudle.personal;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.personal.activity.CouponActivity;
import com.teldarix.fctravel.moudle.personal.activity.MyCarOrderActivity;
import com.teldarix.fctravel.moudle.personal.activity.MyOrderActivity;
import com.teldarix.fctravel.moudle.personal.activity.StoreInfoActivity;
import com.teldarix.fctravel.moudle.personal.fragment.MyOrderCarFragment;
import com.teldarix.fctravel.moudle.personal.fragment.MyOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.teldarix.fctravel.moudle.personal.OrderSession.click;
import static com.teldarix.fctravel.moudle.personal.OrderSession.next;
import static com.teldarix.fctravel.moudle.personal.OrderSession.row;
import static com.teldarix.fctravel.moudle.personal.OrderSession.text;
import static org.junit.Assert.assertEquals;

/**
 * The counts and texts asserted in both tests come from the orders and coupons the server holds
 * for OrderSession's user.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationAndCouponTest {

    /** The rental and test-drive reservations; a row opens its detail. */
    @Test
    public void listsReservationsAndOpensOne() {
        OrderSession.login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyOrderActivity.newInstance(host);
        MyOrderActivity activity = next(host, MyOrderActivity.class);
        // Rental and test-drive reservations sit in separate fragments that share the list id
        // R.id.rv, so each list is looked up through its fragment class.
        RecyclerView rental = OrderSession.list(activity, MyOrderCarFragment.class, R.id.rv, 3);
        assertEquals(3, rental.getAdapter().getItemCount());
        assertEquals("2020-05-05  上午", ((TextView) row(rental, 0).findViewById(R.id.tv_yysj)).getText().toString());
        RecyclerView drive = OrderSession.list(activity, MyOrderFragment.class, R.id.rv, 1);
        assertEquals("试驾车型: 广汽 埃安S", ((TextView) row(drive, 0).findViewById(R.id.tv_title)).getText().toString());

        // Row 2 is a cancelled reservation, so its detail screen shows 已取消 along with its store.
        click(row(rental, 2));
        StoreInfoActivity info = next(activity, StoreInfoActivity.class);
        assertEquals("已取消", text(info, R.id.tv_store_info_status));
        assertEquals("名城出行国贸门店", text(info, R.id.tv_store_info_shop));
    }

    /** My coupons, used and expired ones included; "use now" leads to the car orders. */
    @Test
    public void listsCouponsAndUsesOne() {
        OrderSession.login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CouponActivity.newInstance(host, 0);
        CouponActivity activity = next(host, CouponActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rv_coupon);
        // The wait is on the adapter because the coupons arrive after setup. All four are listed,
        // used and expired ones included.
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertEquals("1000", ((TextView) row(rv, 1).findViewById(R.id.tv_coupon_money)).getText().toString());
        // Row 2's use-now button is hidden, while row 0 keeps one.
        assertEquals(android.view.View.GONE, row(rv, 2).findViewById(R.id.sb_coupon_use_now).getVisibility());
        // Using a coupon is expected to start MyCarOrderActivity, which next must yield.
        click(row(rv, 0).findViewById(R.id.sb_coupon_use_now));
        next(activity, MyCarOrderActivity.class);
    }
}
