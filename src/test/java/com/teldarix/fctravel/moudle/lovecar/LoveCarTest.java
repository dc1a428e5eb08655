/*
 * Drives the my-car area from the personal tab. tapMyCarRow hosts PersonalNewFragment, waits for
 * the my-car row and taps it. The first test logs in the seeded driver and checks the car and its
 * detail page. It then follows the fee cashier, the fee records, the insurance records, the
 * deposit account and the maintenance page. Each further tap comes from the car page after idling
 * the main looper. The second test logs in a non-driver and checks that the row starts nothing and
 * that the car page, built directly, gets a refusal.
 */
package com.teldarix.fctravel.moudle.lovecar;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.carstore.StoreSession;
import com.teldarix.fctravel.moudle.lovecar.activity.InsuranceDetailActivity;
import com.teldarix.fctravel.moudle.lovecar.activity.LoveCarDetailActivity;
import com.teldarix.fctravel.moudle.lovecar.activity.ManagerDetailActivity;
import com.teldarix.fctravel.moudle.lovecar.activity.MyLoveCarActivity;
import com.teldarix.fctravel.moudle.personal.PersonalSession;
import com.teldarix.fctravel.moudle.personal.fragment.PersonalNewFragment;
import com.teldarix.fctravel.moudle.wallet.activity.DepositAccountActivity;
import com.teldarix.fctravel.moudle.wallet.activity.PaymentActivity;
import com.teldarix.fctravel.utils.FcUserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import backend.Server;

import static com.teldarix.fctravel.moudle.examcard.ExamTestSupport.next;
import static com.teldarix.fctravel.moudle.examcard.ExamTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Uses the next and row helpers from ExamTestSupport to reach started activities and recycler
 * rows.
 */
@RunWith(RobolectricTestRunner.class)
public class LoveCarTest {

    /** Taps the my-car row of the personal tab, as the main screen shows it to the user now logged in. */
    private static AppCompatActivity tapMyCarRow() {
        // Builds a host activity showing the personal fragment.
        AppCompatActivity host = StoreSession.host(PersonalNewFragment.newInstance());
        View row = host.findViewById(R.id.siv_love_car);
        // The row is not tapped until it is actually shown.
        TestServer.waitFor(() -> row.isShown());
        row.performClick();
        // Runs what the click posted, so the started intent is in place when the caller reads it.
        ShadowLooper.idleMainLooper();
        return host;
    }

    /**
     * For the seeded driver from the personal tab's my-car row: the car and its detail, the
     * due management fee at the cashier, the fee and insurance records, the deposit account
     * (balance and records, nothing due), the maintenance page.
     */
    @Test
    public void showsCarAndHandsDuesToPayment() {
        PersonalSession.login(PersonalSession.SEEDED);
        Server server = TestServer.start();
        // next returns the MyLoveCarActivity that the row tap started from the host.
        MyLoveCarActivity car = next(tapMyCarRow(), MyLoveCarActivity.class);
        TestServer.waitFor(() -> "比亚迪秦 EV".equals(((TextView) car.findViewById(R.id.car_name)).getText().toString()));
        assertEquals(View.GONE, car.findViewById(R.id.ml_yjzf).getVisibility());
        car.findViewById(R.id.tv_love_car_detail).performClick();
        LoveCarDetailActivity detail = next(car, LoveCarDetailActivity.class);
        assertEquals("LGXC16DF4K0012345", ((TextView) detail.findViewById(R.id.tv_car_detail_frame)).getText().toString());

        ShadowLooper.idleMainLooper(); // ButterKnife takes clicks again after the loop it posts to
        // The management-fee tap opens the cashier for the fee the seeded car owes.
        car.findViewById(R.id.ml_glfzf).performClick();
        PaymentActivity cashier = next(car, PaymentActivity.class);
        TestServer.waitFor(() -> "¥1200.00".equals(((TextView) cashier.findViewById(R.id.tv_need_pay)).getText().toString()));
        // The cashier request carries the fee's order number.
        assertEquals("GL20200509009", server.lastCall("v1_5/pay/cashier").param("order_no"));

        ShadowLooper.idleMainLooper();
        car.findViewById(R.id.ll_manager).performClick();
        ManagerDetailActivity manager = next(car, ManagerDetailActivity.class);
        RecyclerView rv = manager.findViewById(R.id.rv_manager);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // The fee records list has two entries; the first shows +1200.
        assertEquals("+1200", ((TextView) row(rv, 0).findViewById(R.id.man_money)).getText().toString());

        ShadowLooper.idleMainLooper();
        car.findViewById(R.id.ll_insurance).performClick();
        RecyclerView policies = next(car, InsuranceDetailActivity.class).findViewById(R.id.rv_insurance);
        TestServer.waitFor(() -> policies.getAdapter().getItemCount() == 1);
        assertEquals("中国人保-交强险+商业险", ((TextView) row(policies, 0).findViewById(R.id.ins_title)).getText().toString());

        ShadowLooper.idleMainLooper();
        car.findViewById(R.id.ll_deposit).performClick();
        DepositAccountActivity deposit = next(car, DepositAccountActivity.class);
        RecyclerView records = deposit.findViewById(R.id.rv_deposit_detail);
        TestServer.waitFor(() -> records.getAdapter().getItemCount() == 3);
        // For the deposit account, the balance is 5000, the second of three records is -200, and
        // the pay button is hidden because nothing is due.
        assertEquals("5000", ((TextView) deposit.findViewById(R.id.tv_deposit)).getText().toString());
        assertEquals("-200", ((TextView) row(records, 1).findViewById(R.id.dep_money)).getText().toString());
        assertEquals(View.GONE, deposit.findViewById(R.id.sb_to_pay_deposit).getVisibility());

        // The maintenance link comes from FcUserManager's html URL map, so it is pointed at a page
        // on the test server first. startsWith leaves room for anything appended.
        FcUserManager.setHtmlUrl(Collections.singletonMap("maintenance", server.url() + "h5/maintenance.html"));
        ShadowLooper.idleMainLooper();
        car.findViewById(R.id.car_by).performClick();
        assertTrue(shadowOf(car).getNextStartedActivity().getStringExtra("key_2").startsWith(server.url() + "h5/maintenance.html"));
    }

    /** My car is kept to drivers: the tab's row opens nothing for another user, and the server refuses. */
    @Test
    public void refusesNonDriver() {
        // The logged-in user's data gets is_driver 0.
        PersonalSession.login("13911110024").addProperty("is_driver", 0);
        // Tapping the row for this user starts no activity.
        assertNull(shadowOf(tapMyCarRow()).getNextStartedActivity());
        // Building the car page directly gets past the row, so the server's refusal shows as a
        // toast and the car name stays empty.
        MyLoveCarActivity car = Robolectric.buildActivity(MyLoveCarActivity.class).setup().get();
        TestServer.waitFor(() -> "仅限司机使用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) car.findViewById(R.id.car_name)).getText().toString());
    }
}
