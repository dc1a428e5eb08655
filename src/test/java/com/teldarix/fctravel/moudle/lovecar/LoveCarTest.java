package com.teldarix.fctravel.moudle.lovecar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldarix.fcnetwork.utils.GsonUtils;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.model.User;
import com.teldarix.fctravel.moudle.examcard.ExamTestSupport;
import com.teldarix.fctravel.moudle.lovecar.activity.ManagerDetailActivity;
import com.teldarix.fctravel.moudle.lovecar.activity.MyLoveCarActivity;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoveCarTest {

    /**
     * Job 24, for the seeded driver: the car, the due management fee to pay, the fee records, the
     * deposit account (balance and records, nothing due), the maintenance page.
     */
    @Test
    public void showsCarAndHandsDuesToPayment() {
        Server server = TestServer.start();
        JsonObject driver = server.users.get(1);
        FcUserManager.setToken(server.issueToken(driver));
        FcUserManager.setUserInfo(GsonUtils.fromJson(Server.publicUser(driver).toString(), User.class));
        MyLoveCarActivity car = Robolectric.buildActivity(MyLoveCarActivity.class).setup().get();
        TestServer.waitFor(() -> "比亚迪秦 EV".equals(((TextView) car.findViewById(R.id.car_name)).getText().toString()));
        assertEquals(View.GONE, car.findViewById(R.id.ml_yjzf).getVisibility());

        car.findViewById(R.id.ml_glfzf).performClick();
        Intent pay = shadowOf(car).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        Bundle extras = pay.getExtras();
        assertTrue(extras.keySet().stream().anyMatch(k -> "GL202002010001".equals(extras.get(k))));

        ShadowLooper.idleMainLooper(); // ButterKnife takes clicks again after the loop it posts to
        car.findViewById(R.id.ll_manager).performClick();
        ManagerDetailActivity manager = next(car, ManagerDetailActivity.class);
        RecyclerView rv = manager.findViewById(R.id.rv_manager);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("+800", ((TextView) row(rv, 0).findViewById(R.id.man_money)).getText().toString());

        ShadowLooper.idleMainLooper();
        car.findViewById(R.id.ll_deposit).performClick();
        DepositAccountActivity deposit = next(car, DepositAccountActivity.class);
        RecyclerView records = deposit.findViewById(R.id.rv_deposit_detail);
        TestServer.waitFor(() -> records.getAdapter().getItemCount() == 3);
        assertEquals("5000", ((TextView) deposit.findViewById(R.id.tv_deposit)).getText().toString());
        assertEquals("-200", ((TextView) row(records, 1).findViewById(R.id.dep_money)).getText().toString());
        assertEquals(View.GONE, deposit.findViewById(R.id.sb_to_pay_deposit).getVisibility());

        FcUserManager.setHtmlUrl(Collections.singletonMap("maintenance", server.url() + "h5/maintenance.html"));
        ShadowLooper.idleMainLooper();
        car.findViewById(R.id.car_by).performClick();
        assertTrue(shadowOf(car).getNextStartedActivity().getStringExtra("key_2").startsWith(server.url() + "h5/maintenance.html"));
    }

    /** The server keeps my car to drivers. */
    @Test
    public void refusesNonDriver() {
        ExamTestSupport.login();
        MyLoveCarActivity car = Robolectric.buildActivity(MyLoveCarActivity.class).setup().get();
        TestServer.waitFor(() -> "仅限司机使用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) car.findViewById(R.id.car_name)).getText().toString());
    }
}
