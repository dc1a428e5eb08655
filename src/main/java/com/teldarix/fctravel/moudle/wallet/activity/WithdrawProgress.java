/*
 * Shows the outcome of one withdrawal from the WithdrawProgressBean that newInstance passes under
 * "key_1". initView sets the bank icon and name, the amount, and the texts and step visuals chosen
 * by the status code, all in one pass. Nothing is reloaded, so the screen shows the status as it
 * was when the screen opened. The done button only closes the screen.
 */
package com.teldarix.fctravel.moudle.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.moudle.wallet.model.WithdrawProgressBean;

/**
 * 提现进度：到账银行、金额和状态（0 处理中，1 失败，2 成功）。
 */
public class WithdrawProgress extends BaseTitleActivity {
    @BindView(R.id.iv_withdraw_success_bank_icon)
    ImageView ivBankIcon;
    @BindView(R.id.tv_withdraw_success_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_withdraw_money)
    TextView tvWithdrawMoney;
    @BindView(R.id.tv_withdraw_status)
    TextView tvWithdrawStatus;
    @BindView(R.id.tv_withdraw_detail_info)
    TextView tvDetailInfo;
    @BindView(R.id.tv_arrive_time)
    TextView tvArriveTime;
    @BindView(R.id.iv_success_icon)
    ImageView ivSuccessIcon;
    @BindView(R.id.sb_withdraw_done)
    SuperButton sbWithdrawDone;
    @BindView(R.id.line_success)
    View lineSuccess;
    @BindView(R.id.tv_success_tip)
    TextView tvSuccessTip;
    @BindView(R.id.ll_success_tip)
    LinearLayout llSuccessTip;
    @BindView(R.id.view_fail)
    View viewFial;
    @BindView(R.id.rl_withdraw_center)
    RelativeLayout rlWithdrawCenter;

    public static void newInstance(Activity activity, WithdrawProgressBean bean) {
        Intent intent = new Intent(activity, WithdrawProgress.class);
        intent.putExtra("key_1", bean);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_withdraw_progress;
    }

    @Override
    public void initView() {
        setTitle("提现详情");
        // Reads back the Serializable bean that newInstance put under "key_1".
        WithdrawProgressBean bean = (WithdrawProgressBean) getObjectExtra("key_1");
        GlideUtil.getInstance().intoDefault(this, bean.getBankLogoUrl(), ivBankIcon);
        tvBankName.setText(bean.getBankName());
        tvWithdrawMoney.setText("¥" + bean.getWithdrawMoney());
        int status = bean.getWithdrawStatus();
        // Codes 0 and 1 have their own text, and any other code gets the success wording here and
        // on the arrival line. The green line, icon and tip below test for exactly 2.
        tvWithdrawStatus.setText(status == 0 ? "处理中" : status == 1 ? "提现失败" : "提现成功");
        // Only failure says the amount went back to the balance; processing and success both read
        // as submitted.
        tvDetailInfo.setText(status == 1 ? "提现金额已退回账户余额" : "提现申请已提交");
        // Processing shows the one-to-three working day estimate, and failure leaves the arrival
        // time blank.
        tvArriveTime.setText(status == 0 ? "预计1-3个工作日到账" : status == 1 ? "" : "已到账");
        // 成功时中间一段连线变绿、显示成功图标和提示；失败时显示失败的一段
        lineSuccess.setBackgroundResource(status == 2 ? R.color.color_56b861 : R.color.color_cccccc);
        ivSuccessIcon.setImageResource(status == 2 ? R.drawable.ic_pay_success : R.drawable.ic_withdraw_wait);
        viewFial.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        llSuccessTip.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        // The tip text is set for every status but is only visible when the status is 2.
        tvSuccessTip.setText("资金已转入" + bean.getBankName());
        sbWithdrawDone.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
    }
}
