/*
 * Confirms a bank card payment with an SMS code. initView reads the order number, order type and
 * card from the extras set by newInstance. getCode asks the server to send a code for that card
 * and starts the shared 60-second countdown on the button. pay sends order, type, card and code to
 * the pay endpoint and hands the returned status to PaymentActivity.showResult, which on success
 * finishes this page with RESULT_OK so the cashier that started it for result closes as well. The
 * countdown timer is the only state kept beyond the extras and is cancelled in onDestroy.
 */
package com.teldarix.fctravel.moudle.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.moudle.wallet.model.BankCardBean;
import com.teldarix.fctravel.utils.FcPopUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 银行卡支付确认：验证码发到这张卡的银行预留手机（pay/sms-code），填好后支付（pay/pay，pay_way 2）。
 */
public class ConfirmPayActivity extends BaseTitleActivity {
    @BindView(R.id.iv_confirm_pay_bank_icon)
    ImageView ivBankIcon;
    @BindView(R.id.tv_confirm_pay_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_confirm_pay_bank_no)
    TextView tvBankNo;
    @BindView(R.id.tv_confirm_pay_phone_no)
    TextView tvPhoneNo;
    @BindView(R.id.et_confirm_pay_validate_code)
    EditText etValidateCode;
    @BindView(R.id.sb_confirm_pay_get_validate_code)
    SuperButton sbGetCode;
    @BindView(R.id.sb_confirm_pay2)
    SuperButton sbConfirmPay;
    /**
     * orderNo, payType and card are set once in initView; getCode and pay read them, so they must
     * be in place before any click.
     */
    private String orderNo;
    private int payType;
    private BankCardBean card;
    private CountDownTimer timer;

    public static void newInstance(Activity activity, String orderNo, int payType, BankCardBean card, int requestCode) {
        Intent intent = new Intent(activity, ConfirmPayActivity.class);
        intent.putExtra("key_1", orderNo);
        intent.putExtra("key_2", payType);
        intent.putExtra("key_3", card);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_confirm_pay;
    }

    @Override
    public void initView() {
        setTitle("确认支付");
        orderNo = getStringExtra("key_1");
        // A missing type falls back to order type 1.
        payType = getIntent().getIntExtra("key_2", 1);
        // card is dereferenced right away, so the caller must pass a card; PaymentActivity only
        // starts this page when it has one.
        card = (BankCardBean) getObjectExtra("key_3");
        tvBankName.setText(card.getBank_name());
        tvBankNo.setText(card.getAccNo());
        tvPhoneNo.setText(card.getMobile());
        GlideUtil.getInstance().intoDefault(this, card.getPic_url(), ivBankIcon);
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.sb_confirm_pay_get_validate_code, R.id.sb_confirm_pay2, R.id.tv_code_tip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sb_confirm_pay_get_validate_code:
                getCode();
                break;
            case R.id.sb_confirm_pay2:
                pay();
                break;
            case R.id.tv_code_tip:
                FcPopUtil.showExplain(activity, view, 2);
                break;
        }
    }

    private void getCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("card_id", card.getId());
        // The button is disabled before the request so repeated taps cannot send several codes;
        // onError turns it back on, while on success the countdown does it later.
        sbGetCode.setEnabled(false);
        FCHttp.<String>post("index.php?r=v1_5/pay/sms-code")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        sbGetCode.setEnabled(true);
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        toast("验证码已发送");
                        // The timer is kept so onDestroy can stop it; the countdown re-enables the
                        // button after 60 seconds.
                        timer = FillInBankCardInfoActivity.countDown(sbGetCode);
                    }
                });
    }

    private void pay() {
        String code = etValidateCode.getText().toString().trim();
        // Only an empty code is rejected here; whether it is right is decided by the server.
        if (TextUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("order_no", orderNo);
        map.put("type", payType);
        // pay_way 2 marks a card payment; the cashier's WeChat path sends 1.
        map.put("pay_way", 2);
        map.put("card_id", card.getId());
        map.put("code", code);
        FCHttp.<String>post("index.php?r=v1_5/pay/pay")
                .upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<String>(mProgressDialog, true, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String status) {
                        // A status of "1" opens the success page and finishes this page with
                        // RESULT_OK, which lets PaymentActivity close the cashier. Any other
                        // status opens the unfinished page and keeps this page open for another
                        // try.
                        PaymentActivity.showResult(activity, status);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer update the button of a destroyed page; timer
        // stays null if no code was ever sent.
        if (timer != null) {
            timer.cancel();
        }
    }
}
