/*
 * Runs the wallet screens end to end under Robolectric against the Server that OrderSession.login
 * returns. Each click starts an intent, and OrderSession.next builds the started screen. A screen
 * started for a result gets the picker's result handed back by hand. Outcomes are checked in view
 * text, toasts, result codes and the wallet JSON kept on the logged-in user.
 */
package com.teldarix.fctravel.moudle.wallet;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.TestServer;
import com.teldarix.fctravel.moudle.personal.OrderSession;
import com.teldarix.fctravel.moudle.wallet.activity.FillInBankCardInfoActivity;
import com.teldarix.fctravel.moudle.wallet.activity.MyProfitActivity;
import com.teldarix.fctravel.moudle.wallet.activity.PaymentDetailActivity;
import com.teldarix.fctravel.moudle.wallet.activity.SelectBankCardActivity;
import com.teldarix.fctravel.moudle.wallet.activity.WithdrawCashActivity;
import com.teldarix.fctravel.moudle.wallet.activity.WithdrawProgress;
import com.teldarix.fctravel.moudle.wallet.fragment.TransactionDetailFragment;
import com.teldarix.fctravel.moudle.wallet.fragment.WithdrawRecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

import static com.teldarix.fctravel.moudle.personal.OrderSession.click;
import static com.teldarix.fctravel.moudle.personal.OrderSession.next;
import static com.teldarix.fctravel.moudle.personal.OrderSession.row;
import static com.teldarix.fctravel.moudle.personal.OrderSession.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * The logged-in user's wallet as the server keeps it, read after an action to see its effect.
     */
    private static JsonObject wallet(Server server) {
        return OrderSession.user(server).getAsJsonObject("wallet");
    }

    /**
     * The wallet, a withdrawal to a chosen card (never more than the withdrawable amount)
     * and its progress, also from the withdrawal records.
     */
    @Test
    public void withdrawsNoMoreThanTheBalance() {
        Server server = OrderSession.login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyProfitActivity.newInstance(host);
        MyProfitActivity profit = next(host, MyProfitActivity.class);
        // The balance text appears only once the wallet answer is in, so the test waits for it
        // before clicking on.
        TestServer.waitFor(() -> "5680.50".equals(text(profit, R.id.tv_wallet_zhye)));
        click(profit.findViewById(R.id.rl_withdraw));
        WithdrawCashActivity withdraw = next(profit, WithdrawCashActivity.class);

        click(withdraw.findViewById(R.id.rl_select_bank_card));
        // The card list is started for a result. Its request intent builds the picker, whose
        // result code and intent are then passed back with receiveResult, because separately built
        // activities do not exchange results.
        ShadowActivity.IntentForResult pick = shadowOf(withdraw).getNextStartedActivityForResult();
        SelectBankCardActivity cards = Robolectric.buildActivity(SelectBankCardActivity.class, pick.intent).setup().get();
        RecyclerView rv = cards.findViewById(R.id.rv_select_bank_card);
        // The wallet offers one card here, the row clicked next.
        TestServer.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        click(row(rv, 0));
        shadowOf(withdraw).receiveResult(pick.intent, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        assertEquals("招商银行 **** **** **** 0123", text(withdraw, R.id.tv_withdraw_bank_name));

        ((EditText) withdraw.findViewById(R.id.et_withdraw)).setText("3680.51");
        // The test relies on a withdrawable amount of 3680.50. 3680.51 is one cent over it and is
        // refused with a toast, while 680.50 leaves 3680.50 − 680.50 = 3000.00 as take_money.
        click(withdraw.findViewById(R.id.sb_withdraw));
        assertEquals("提现金额不能超过可提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) withdraw.findViewById(R.id.et_withdraw)).setText("680.50");
        click(withdraw.findViewById(R.id.sb_withdraw));
        TestServer.waitFor(withdraw::isFinishing);
        assertEquals("处理中", text(next(withdraw, WithdrawProgress.class), R.id.tv_withdraw_status));
        // take_money sits in a wallet object nested inside the user's wallet.
        assertEquals("3000.00", wallet(server).getAsJsonObject("wallet").get("take_money").getAsString());

        // The profit screen stays open under the withdraw screens, so its account-detail link is
        // clicked directly.
        click(profit.findViewById(R.id.rl_zhmx));
        PaymentDetailActivity detail = next(profit, PaymentDetailActivity.class);
        RecyclerView trades = OrderSession.list(detail, TransactionDetailFragment.class, R.id.rv_base, 3);
        assertEquals("+2000.00", ((TextView) row(trades, 0).findViewById(R.id.tv_payment_money)).getText().toString());
        RecyclerView records = OrderSession.list(detail, WithdrawRecordFragment.class, R.id.rv_base, 2);
        // Record row 0 is the withdrawal just made, as its progress screen shows the 680.50
        // entered above.
        click(row(records, 0));
        assertEquals("¥680.50", text(next(detail, WithdrawProgress.class), R.id.tv_withdraw_money));
    }

    /** Binding a card takes the holder, ID number, card, phone, its SMS code and the agreement. */
    @Test
    public void bindsABankCard() {
        Server server = OrderSession.login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FillInBankCardInfoActivity.newInstance(host, 1);
        // newInstance starts the form for a result, so its intent is taken from the for-result
        // queue.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        FillInBankCardInfoActivity activity = Robolectric.buildActivity(FillInBankCardInfoActivity.class, intent).setup().get();
        click(activity.findViewById(R.id.rl_select_bank));
        RecyclerView banks = OrderSession.popup().findViewById(R.id.rv_select_bank);
        // Three banks are offered, and row 1 must set the form's bank label to 中国工商银行.
        assertEquals(3, banks.getAdapter().getItemCount());
        click(row(banks, 1));
        assertEquals("中国工商银行", text(activity, R.id.tv_fill_bank_name));

        ((EditText) activity.findViewById(R.id.et_name)).setText("王师傅");
        ((EditText) activity.findViewById(R.id.et_fill_id_no)).setText("11010119900101123X");
        ((EditText) activity.findViewById(R.id.et_fill_bank_no)).setText("6212260200012345678");
        ((EditText) activity.findViewById(R.id.et_fill_phone_no)).setText("13900001111");
        click(activity.findViewById(R.id.sb_get_validate_code));
        // Waiting for the sent toast ensures a code has been issued to that number before smsCode
        // reads it.
        TestServer.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) activity.findViewById(R.id.et_fill_validate_code)).setText(server.smsCode("13900001111"));
        click(activity.findViewById(R.id.sb_fill_done));
        // Done is refused with the agreement toast while cb_xy is unchecked, even with every field
        // filled.
        assertEquals("请阅读并同意快捷支付服务协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) activity.findViewById(R.id.cb_xy)).setChecked(true);
        click(activity.findViewById(R.id.sb_fill_done));
        TestServer.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The new card lands at index 1, after the card the wallet already held.
        assertEquals("6212260200012345678", wallet(server).getAsJsonArray("cards").get(1).getAsJsonObject().get("card_no").getAsString());
    }
}
