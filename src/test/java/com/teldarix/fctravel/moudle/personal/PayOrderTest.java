/*
 * Pays car orders through the screens against TestServer. It covers a coupon or a coupon code on
 * the sub-order, an instalment picked on the pay screen, the cashier, and a bank-card payment
 * confirmed by SMS code. Each test logs in a new user, opens the car-order list through orders,
 * and follows started activities with OrderSession.next. A screen started for a result is built by
 * hand from its intent, and its result is passed back to the starter. PayProvider.confirm is
 * called between two cashier confirms, and only the confirm that follows it reaches a result
 * screen that says paid.
 */
package com.teldarix.fctravel.moudle.personal;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.personal.activity.CouponActivity;
import com.teldarix.fctravel.moudle.personal.activity.GenerateSubOrderActivity;
import com.teldarix.fctravel.moudle.personal.activity.MyCarOrderActivity;
import com.teldarix.fctravel.moudle.personal.activity.OrderPayActivity;
import com.teldarix.fctravel.moudle.personal.fragment.MyCarOrderFragment;
import com.teldarix.fctravel.moudle.wallet.activity.AllPayResultActivity;
import com.teldarix.fctravel.moudle.wallet.activity.ConfirmPayActivity;
import com.teldarix.fctravel.moudle.wallet.activity.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.PayProvider;
import backend.Server;

import static com.teldarix.fctravel.moudle.personal.OrderSession.click;
import static com.teldarix.fctravel.moudle.personal.OrderSession.next;
import static com.teldarix.fctravel.moudle.personal.OrderSession.row;
import static com.teldarix.fctravel.moudle.personal.OrderSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PayOrderTest {

    /**
     * Builds the list screen and returns its RecyclerView once ten rows have loaded. The screen
     * itself goes out through list[0] as a second return value.
     */
    private RecyclerView orders(Activity[] list) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyCarOrderActivity.newInstance(host, 0);
        list[0] = next(host, MyCarOrderActivity.class);
        return OrderSession.list((MyCarOrderActivity) list[0], MyCarOrderFragment.class, R.id.rv_my_car, 10);
    }

    /** The pay result screen the activity started, and whether it says paid. */
    private static boolean paid(Activity activity) {
        // key_1 falls back to false when the result screen got no flag.
        return next(activity, AllPayResultActivity.class).getIntent().getBooleanExtra("key_1", false);
    }

    /**
     * A car order's front money: a coupon on the sub-order, its instalments (a paid one
     * can't be chosen again), the cashier by WeChat Pay, which stays unpaid until the payer confirms.
     */
    @Test
    public void paysAnInstalmentOfACarOrderAfterACoupon() {
        Server server = OrderSession.login();
        Activity[] list = new Activity[1];
        click(row(orders(list), 0).findViewById(R.id.tv_pay_money));
        GenerateSubOrderActivity sub = next(list[0], GenerateSubOrderActivity.class);
        // Polls until the sub-order has loaded its coupons and shows two usable.
        TestServer.waitFor(() -> "2张可用".equals(text(sub, R.id.tv_sub_coupon_num)));
        // The front money before any coupon is 5000.00.
        assertEquals("¥5000.00", text(sub, R.id.tv_sub_final_price));

        click(sub.findViewById(R.id.rl_select_coupon));
        ShadowActivity.IntentForResult pick = shadowOf(sub).getNextStartedActivityForResult();
        // The coupon screen is built from the for-result intent so its result can be read and
        // passed back.
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, pick.intent).setup().get();
        RecyclerView rv = coupons.findViewById(R.id.rv_coupon);
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        // Picking row 1 sets the coupon screen's result; the next line passes it to the sub-order.
        click(row(rv, 1));
        shadowOf(sub).receiveResult(pick.intent, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // 5000.00 drops to 4000.00, so the coupon takes off 1000.00.
        assertEquals("¥4000.00", text(sub, R.id.tv_sub_final_price));
        click(sub.findViewById(R.id.sb_sub_next));
        // The sub-order finishes after next, then the pay screen it started is picked up.
        TestServer.waitFor(sub::isFinishing);
        OrderPayActivity pay = next(sub, OrderPayActivity.class);
        RecyclerView instalments = pay.findViewById(R.id.rv_pay);
        TestServer.waitFor(() -> instalments.getAdapter().getItemCount() == 2);
        // The second instalment is 2000.00.
        assertEquals("第二笔 2000.00", ((TextView) row(instalments, 1).findViewById(R.id.tv_pay_num)).getText().toString());

        click(pay.findViewById(R.id.sb_pay));
        // Paying with no instalment selected is refused with a toast.
        assertEquals("请选择要支付的一笔", ShadowToast.getTextOfLatestToast());
        click(row(instalments, 0));
        click(pay.findViewById(R.id.sb_pay));
        PaymentActivity cashier = next(pay, PaymentActivity.class);
        // The cashier asks for the selected instalment, 2000.00.
        TestServer.waitFor(() -> "¥2000.00".equals(text(cashier, R.id.tv_need_pay)));
        click(cashier.findViewById(R.id.sb_confirm_pay));
        // Before the confirm on the next line, the first confirm ends on a result screen that does
        // not say paid.
        assertFalse(paid(cashier));
        // Confirms the payment number used for this instalment, so the next confirm reports paid.
        PayProvider.confirm("FC20200501001-1");
        click(cashier.findViewById(R.id.sb_confirm_pay));
        assertEquals(true, paid(cashier));

        JsonObject order = OrderSession.carOrder(server, "FC20200501001");
        // On the server, the first instalment's status is 1 while front_money_status is still 0.
        assertEquals(1, order.getAsJsonArray("pay_list").get(0).getAsJsonObject().get("status").getAsInt());
        assertEquals(0, order.get("front_money_status").getAsInt());
        // Rebuilt from the same intent, the pay screen reloads from the server. The paid row shows
        // paid, and picking it still leaves nothing to pay.
        OrderPayActivity again = Robolectric.buildActivity(OrderPayActivity.class, pay.getIntent()).setup().get();
        RecyclerView rows = again.findViewById(R.id.rv_pay);
        TestServer.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("已支付", ((TextView) row(rows, 0).findViewById(R.id.tv_pay_status)).getText().toString());
        click(row(rows, 0));
        click(again.findViewById(R.id.sb_pay));
        assertEquals("请选择要支付的一笔", ShadowToast.getTextOfLatestToast());
    }

    /** A coupon code instead of a coupon: an unknown one is refused, a valid one lowers the front money. */
    @Test
    public void takesAValidCouponCodeOnly() {
        Server server = OrderSession.login();
        Activity[] list = new Activity[1];
        click(row(orders(list), 0).findViewById(R.id.tv_pay_money));
        GenerateSubOrderActivity sub = next(list[0], GenerateSubOrderActivity.class);
        click(sub.findViewById(R.id.rl_select_code));
        ((EditText) sub.findViewById(R.id.et_sub_coupon_code)).setText("MC2019");
        click(sub.findViewById(R.id.sb_sub_next));
        TestServer.waitFor(() -> "优惠码无效".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) sub.findViewById(R.id.et_sub_coupon_code)).setText("mc2020");
        click(sub.findViewById(R.id.sb_sub_next));
        RecyclerView instalments = next(sub, OrderPayActivity.class).findViewById(R.id.rv_pay);
        TestServer.waitFor(() -> instalments.getAdapter().getItemCount() == 2);
        // The offer price 4200.00 is split into two instalments of 2100.00.
        assertEquals("第一笔 2100.00", ((TextView) row(instalments, 0).findViewById(R.id.tv_pay_num)).getText().toString());
        // The server keeps the lowered price as the string offer_price.
        assertEquals("4200.00", OrderSession.carOrder(server, "FC20200501001").get("offer_price").getAsString());
    }

    /** A recharge order by bank card, confirmed with the SMS code sent to the card's phone. */
    @Test
    public void paysARechargeOrderByCard() {
        Server server = OrderSession.login();
        Activity[] list = new Activity[1];
        // Row 6 is a recharge order; its pay button goes straight to the cashier.
        click(row(orders(list), 6).findViewById(R.id.tv_pay_money));
        PaymentActivity cashier = next(list[0], PaymentActivity.class);
        TestServer.waitFor(() -> "¥2000.00".equals(text(cashier, R.id.tv_need_pay)));
        // The bound card is shown with all but its last four digits masked.
        assertEquals("招商银行 **** **** **** 0123", text(cashier, R.id.tv_pay_bank_name));
        click(cashier.findViewById(R.id.rl_union_pay));
        click(cashier.findViewById(R.id.sb_confirm_pay));
        // Card payment opens the SMS confirm screen for a result.
        Intent confirmIntent = shadowOf(cashier).getNextStartedActivityForResult().intent;
        ConfirmPayActivity confirm = Robolectric.buildActivity(ConfirmPayActivity.class, confirmIntent).setup().get();
        // The card's phone is shown masked.
        assertEquals("138****8000", text(confirm, R.id.tv_confirm_pay_phone_no));

        click(confirm.findViewById(R.id.sb_confirm_pay_get_validate_code));
        TestServer.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) confirm.findViewById(R.id.et_confirm_pay_validate_code)).setText("000000x");
        click(confirm.findViewById(R.id.sb_confirm_pay2));
        TestServer.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) confirm.findViewById(R.id.et_confirm_pay_validate_code)).setText(server.smsCode("13800138000"));
        // The payment is confirmed before submitting, so the result screen reports paid.
        PayProvider.confirm("CZ20200507007");
        click(confirm.findViewById(R.id.sb_confirm_pay2));
        assertEquals(true, paid(confirm));
        // The recharge order's status becomes 1 on the server, and the confirm screen returns
        // RESULT_OK.
        assertEquals(1, OrderSession.carOrder(server, "CZ20200507007").get("status").getAsInt());
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
    }
}
