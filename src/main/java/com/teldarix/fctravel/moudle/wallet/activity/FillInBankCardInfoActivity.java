/*
 * Binds a new bank card. The user picks the issuing bank from a popup list fetched fresh on each
 * tap, fills in holder name, ID number, card number and phone, requests an SMS code and ticks the
 * agreement. bind then checks every field in a fixed order and posts them. The chosen bank and the
 * running countdown are the shared state: selectBank sets bank, bind needs it, and onDestroy
 * cancels the timer. On success the page returns RESULT_OK to whichever page started it for
 * result, and that page reloads its card data.
 */
package com.teldarix.fctravel.moudle.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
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
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.moudle.wallet.adapter.SelectBankAdapter;
import com.teldarix.fctravel.moudle.wallet.model.SelectBankBean;
import com.teldarix.fctravel.view.FcPopWindow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加银行卡：开户行（bank-card/banks 里选）、持卡人、身份证号、卡号、银行预留手机号和短信验证码
 * （login/sms-code），同意协议后绑定（bank-card/bind）。
 */
public class FillInBankCardInfoActivity extends BaseTitleActivity {
    @BindView(R.id.tv_select_bank)
    TextView tvSelectBank;
    @BindView(R.id.ll_fill_bank_selected)
    LinearLayout layoutFillBank;
    @BindView(R.id.iv_fill_bank_icon)
    ImageView ivBankIcon;
    @BindView(R.id.tv_fill_bank_name)
    TextView tvFillBankName;
    @BindView(R.id.et_fill_bank_no)
    EditText etFillBankNo;
    @BindView(R.id.et_fill_id_no)
    EditText etFillIdNo;
    @BindView(R.id.et_fill_phone_no)
    EditText etFillPhoneNo;
    @BindView(R.id.et_fill_validate_code)
    EditText etFillValidateCode;
    @BindView(R.id.sb_get_validate_code)
    SuperButton sbGetCode;
    @BindView(R.id.sb_fill_done)
    SuperButton sbDone;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.cb_xy)
    CheckBox cb_xy;
    @BindView(R.id.tv_xy)
    TextView tv_xy;
    /**
     * Null until a bank is picked in the popup; bind refuses to submit while it is null.
     */
    private SelectBankBean bank;
    private CountDownTimer timer;

    public static void newInstance(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, FillInBankCardInfoActivity.class), requestCode);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_fill_in_bank_card;
    }

    @Override
    public void initView() {
        setTitle("添加银行卡");
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.sb_get_validate_code, R.id.sb_fill_done, R.id.tv_xy, R.id.rl_select_bank})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_select_bank:
                selectBank(view);
                break;
            case R.id.sb_get_validate_code:
                getCode();
                break;
            case R.id.tv_xy:
                // Reuses the wallet page's one-button explain dialog to show the agreement text.
                MyProfitActivity.showExplain(activity, "快捷支付服务协议", getString(R.string.bank_card_agreement));
                break;
            case R.id.sb_fill_done:
                bind();
                break;
        }
    }

    private void selectBank(View anchor) {
        // The bank list is fetched on every tap, behind the progress dialog, not kept between
        // taps.
        FCHttp.post("index.php?r=v1_5/bank-card/banks").execute(new ProgressDialogCallBack<List<SelectBankBean>>(mProgressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                toast(e.getMessage());
            }

            @Override
            public void onSuccess(List<SelectBankBean> banks) {
                View popView = LayoutInflater.from(activity).inflate(R.layout.pop_select_bank, null);
                RecyclerView rv = popView.findViewById(R.id.rv_select_bank);
                // Marks the currently chosen bank by matching ids, so reopening the popup shows
                // the earlier choice; with nothing chosen, every row comes unchecked.
                for (SelectBankBean b : banks) {
                    b.setChecked(bank != null && bank.getId() == b.getId());
                }
                SelectBankAdapter adapter = new SelectBankAdapter(R.layout.item_select_bank, banks);
                rv.setLayoutManager(new LinearLayoutManager(activity));
                rv.setAdapter(adapter);
                // The popup reference is kept so the item listener below can dismiss it after a
                // pick.
                FcPopWindow pop = new FcPopWindow.PopupWindowBuilder(activity)
                        .setView(popView)
                        .enableBackgroundDark(true)
                        .enableOutsideTouchableDissmiss(true)
                        .setBgDarkAlpha(0.7f)
                        .create()
                        .showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
                adapter.setOnItemClickListener((a, v, position) -> {
                    // position indexes the list just fetched; the picked bank replaces the
                    // placeholder text with its name and icon.
                    bank = banks.get(position);
                    tvSelectBank.setVisibility(View.GONE);
                    layoutFillBank.setVisibility(View.VISIBLE);
                    tvFillBankName.setText(bank.getBank_name());
                    GlideUtil.getInstance().intoDefault(activity, bank.getPic_url(), ivBankIcon);
                    pop.dissmiss();
                });
            }
        });
    }

    private void getCode() {
        String mobile = etFillPhoneNo.getText().toString().trim();
        // Accepts 11 digits starting with 1. A 10-digit number or one with a +86 prefix fails
        // here, before any request is made.
        if (!mobile.matches("1\\d{10}")) {
            toast("请输入正确的手机号");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        // Disabled before the request so repeated taps cannot send several codes; onError
        // re-enables it, and on success the countdown does.
        sbGetCode.setEnabled(false);
        FCHttp.<String>post("index.php?r=v1_5/login/sms-code")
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
                        timer = countDown(sbGetCode);
                    }
                });
    }

    /**
     * 60 秒后才能再获取验证码
     */
    public static CountDownTimer countDown(final SuperButton button) {
        // Counts down 60 000 ms in 1 000 ms steps and starts at once. The caller must cancel the
        // returned timer in onDestroy, as this page and ConfirmPayActivity do, or it keeps
        // touching the button.
        return new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds left, e.g. 45 300 ms remaining reads "45s".
                button.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                button.setText("获取验证码");
                button.setEnabled(true);
            }
        }.start();
    }

    private void bind() {
        String name = etName.getText().toString().trim();
        String idNo = etFillIdNo.getText().toString().trim();
        // Spaces are stripped from the card number only, so four groups of four digits become 16
        // digits and pass the 12 to 19 digit check.
        String cardNo = etFillBankNo.getText().toString().replace(" ", "");
        String mobile = etFillPhoneNo.getText().toString().trim();
        String code = etFillValidateCode.getText().toString().trim();
        // The checks run top to bottom and the first failure picks the message, so the user hears
        // of one problem at a time. The order is bank, name, ID (17 digits plus a digit or X/x, 18
        // characters in all), card (12 to 19 digits), phone (1 followed by 10 digits), code,
        // agreement. null means every check passed.
        String tip = bank == null ? "请选择开户银行"
                : TextUtils.isEmpty(name) ? "请输入持卡人姓名"
                : !idNo.matches("\\d{17}[\\dXx]") ? "请输入正确的身份证号"
                : !cardNo.matches("\\d{12,19}") ? "请输入正确的银行卡号"
                : !mobile.matches("1\\d{10}") ? "请输入正确的手机号"
                : TextUtils.isEmpty(code) ? "请输入验证码"
                : !cb_xy.isChecked() ? "请阅读并同意快捷支付服务协议" : null;
        if (tip != null) {
            toast(tip);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // bank cannot be null here, because the first check above returns early when it is.
        map.put("bank_id", bank.getId());
        map.put("name", name);
        map.put("id_no", idNo);
        map.put("card_no", cardNo);
        map.put("mobile", mobile);
        map.put("code", code);
        FCHttp.<String>post("index.php?r=v1_5/bank-card/bind")
                .upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<String>(mProgressDialog, true, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        toast("绑定成功");
                        // RESULT_OK tells the caller to reload: PaymentActivity re-fetches the
                        // cashier and SelectBankCardActivity re-fetches the card list.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a running countdown so it stops updating the button after the page is gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}
