/*
 * Lets the user withdraw money to a bound bank card. newInstance passes the withdrawable amount as
 * the "key_1" extra, and initView shows it as the input hint. The card row starts
 * SelectBankCardActivity for a result, and onActivityResult stores the returned card and shows its
 * name, number and icon. Submitting checks that a card is chosen and that the typed amount is
 * positive and not above the limit, then posts the amount and card id. On success the response is
 * copied into a WithdrawProgressBean, the progress screen opens and this screen closes.
 */
package com.teldarix.fctravel.moudle.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.moudle.wallet.model.BankCardBean;
import com.teldarix.fctravel.moudle.wallet.model.PaymentDetailBean;
import com.teldarix.fctravel.moudle.wallet.model.WithdrawProgressBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 提现：选一张银行卡（SelectBankCardActivity），填金额（不超过可提现金额），提交
 * trade-broker/withdraw 后进提现进度页。
 */
public class WithdrawCashActivity extends BaseTitleActivity {
    /**
     * Request code that ties the SelectBankCardActivity result back to onActivityResult; results
     * with any other code are ignored.
     */
    private static final int REQUEST_CARD = 1;
    @BindView(R.id.tv_select_card)
    TextView tvSelectCard;
    @BindView(R.id.ll_bank_card_selected)
    LinearLayout llBankCardSelected;
    @BindView(R.id.iv_withdraw_bank_icon)
    ImageView ivWithdrawBankIcon;
    @BindView(R.id.tv_withdraw_bank_name)
    TextView tvWithdrawBankName;
    @BindView(R.id.et_withdraw)
    EditText etWithdraw;
    @BindView(R.id.sb_withdraw)
    SuperButton sbWithdraw;
    /**
     * Withdrawable amount as a decimal string, read once in initView and used as the upper limit
     * in withdraw().
     */
    private String takeMoney;
    /**
     * Card picked on SelectBankCardActivity; it stays null until a result arrives, and withdraw()
     * refuses to submit while it is null.
     */
    private BankCardBean card;

    /**
     * @param takeMoney 可提现金额
     */
    public static void newInstance(Activity activity, String takeMoney) {
        Intent intent = new Intent(activity, WithdrawCashActivity.class);
        intent.putExtra("key_1", takeMoney);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_withdraw_cash;
    }

    @Override
    public void initView() {
        setTitle("提现");
        takeMoney = getStringExtra("key_1");
        etWithdraw.setHint("可提现金额 ¥" + takeMoney);
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.sb_withdraw, R.id.rl_select_bank_card, R.id.iv_withdraw_tip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_select_bank_card:
                SelectBankCardActivity.newInstance(activity, REQUEST_CARD);
                break;
            case R.id.iv_withdraw_tip:
                MyProfitActivity.showExplain(activity, "提现说明", getString(R.string.withdraw_explain));
                break;
            case R.id.sb_withdraw:
                withdraw();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries data replaces the card, so cancelling the picker
        // keeps any earlier choice on screen.
        if (requestCode == REQUEST_CARD && resultCode == RESULT_OK && data != null) {
            // The card comes back as a Serializable under the same "key_1" key this screen uses
            // for its own extra.
            card = (BankCardBean) data.getSerializableExtra("key_1");
            tvSelectCard.setVisibility(View.GONE);
            llBankCardSelected.setVisibility(View.VISIBLE);
            tvWithdrawBankName.setText(card.getBank_name() + " " + card.getAccNo());
            GlideUtil.getInstance().intoDefault(this, card.getPic_url(), ivWithdrawBankIcon);
        }
    }

    private void withdraw() {
        if (card == null) {
            toast("请选择银行卡");
            return;
        }
        BigDecimal amount;
        try {
            // Text that BigDecimal cannot parse, including an empty field, falls back to zero, so
            // "abc" and "" both end at the signum check with the same prompt.
            amount = new BigDecimal(etWithdraw.getText().toString().trim());
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) {
            toast("请输入提现金额");
            return;
        }
        // compareTo compares by value and ignores scale, so with a limit of 100.00, typing 100
        // passes and 100.01 is rejected.
        if (amount.compareTo(new BigDecimal(takeMoney)) > 0) {
            toast("提现金额不能超过可提现金额");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // toPlainString never uses exponent form, so input such as 1E+2 is sent as 100.
        map.put("amount", amount.toPlainString());
        map.put("card_id", card.getId());
        // The map is wrapped by DataUtil.getDataJson as the JSON body, and the response is parsed
        // as a PaymentDetailBean for the new withdrawal record.
        FCHttp.<PaymentDetailBean>post("index.php?r=v1_5/trade-broker/withdraw")
                .upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<PaymentDetailBean>(mProgressDialog, true, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The server's message is shown as a toast after the base callback has
                        // done its own handling.
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(PaymentDetailBean record) {
                        // Only the fields the progress screen displays are copied, and status
                        // keeps the 0/1/2 meaning it has in PaymentDetailBean.
                        WithdrawProgressBean bean = new WithdrawProgressBean();
                        bean.setBankLogoUrl(record.getPic_url());
                        bean.setBankName(record.getBank_name());
                        bean.setWithdrawMoney(record.getTran_amt());
                        bean.setWithdrawStatus(record.getStatus());
                        WithdrawProgress.newInstance(activity, bean);
                        // Finishing here means Back from the progress screen does not return to
                        // this filled-in form.
                        finish();
                    }
                });
    }
}
