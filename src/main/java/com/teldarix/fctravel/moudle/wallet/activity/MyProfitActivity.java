/*
 * Shows the wallet. Each onResume re-fetches the balance, the withdrawable amount and this and
 * last month's earnings, and keeps the response in profit. Clicks hide the tip banner, open the
 * account details, open withdrawal with the withdrawable amount, or show the explanation dialog.
 * The withdrawal click depends on profit, so it is refused until the first response has arrived.
 * showExplain is also called from FillInBankCardInfoActivity for the agreement text.
 */
package com.teldarix.fctravel.moudle.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.moudle.wallet.model.ProfitBean;
import com.teldarix.fctravel.view.dialog.CommonDialog;

/**
 * 钱包（trade-broker/wallet）：账户余额、可提现、本月和上月收益；账户明细、提现、说明。
 */
public class MyProfitActivity extends BaseTitleActivity {
    @BindView(R.id.rl_wallet_tip)
    RelativeLayout rl_wallet_tip;
    @BindView(R.id.tv_wallet_zhye)
    TextView tv_zhye;
    @BindView(R.id.tv_take_money)
    TextView tv_take_money;
    @BindView(R.id.tv_current_month)
    TextView tv_current_month;
    @BindView(R.id.tv_last_month)
    TextView tv_last_month;
    /**
     * Latest wallet response. It is null before the first success and keeps its old value if a
     * later request fails.
     */
    private ProfitBean profit;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, MyProfitActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_my_profit;
    }

    @Override
    public void initView() {
        setTitle("钱包");
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        // Fetching here, not in initData, also covers the first display, since onResume follows
        // creation.
        super.onResume();
        // 提现后余额会变
        FCHttp.post("index.php?r=v1_5/trade-broker/wallet").execute(new SimpleCallBack<ProfitBean>() {
            @Override
            public void onError(ApiException e) {
                toast(e.getMessage());
            }

            @Override
            public void onSuccess(ProfitBean bean) {
                profit = bean;
                tv_zhye.setText(bean.getBalance());
                tv_take_money.setText(bean.getTake_money());
                tv_current_month.setText(bean.getCurrent_month());
                tv_last_month.setText(bean.getLast_month());
            }
        });
    }

    @OnClick({R.id.rl_wallet_tip, R.id.rl_zhmx, R.id.rl_withdraw, R.id.iv_wallet_explain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_wallet_tip:
                // Hiding lasts only for this page instance; nothing records it.
                rl_wallet_tip.setVisibility(View.GONE);
                break;
            case R.id.rl_zhmx:
                PaymentDetailActivity.newInstance(activity);
                break;
            case R.id.rl_withdraw:
                // Withdrawal needs the withdrawable amount from the response, so before the first
                // success the tap only shows a wait message.
                if (profit == null) {
                    toast("正在获取余额，请稍后");
                } else {
                    WithdrawCashActivity.newInstance(activity, profit.getTake_money());
                }
                break;
            case R.id.iv_wallet_explain:
                showExplain(activity, "钱包说明", getString(R.string.wallet_explain));
                break;
        }
    }

    /**
     * 只有“知道了”一个按钮的说明框
     */
    static void showExplain(Activity activity, String title, String message) {
        // A one-element array lets the listener, which is built before the dialog exists, reach
        // the dialog later; a plain local would not be effectively final at that point.
        CommonDialog[] dialog = new CommonDialog[1];
        dialog[0] = new CommonDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setOkText("知道了")
                .setIsShowOneButton(true)
                .setOnCommonDialogClickListener(new CommonDialog.OnCommonDialogClickListener() {
                    // Both the ok and the cancel callback only dismiss, so the dialog has no other
                    // effect.
                    @Override
                    public void onOkClick() {
                        dialog[0].dismiss();
                    }

                    @Override
                    public void onCancelClick() {
                        dialog[0].dismiss();
                    }
                }).create();
        dialog[0].show();
    }
}
