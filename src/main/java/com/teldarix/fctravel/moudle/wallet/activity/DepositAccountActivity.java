/*
 * Shows the deposit account. One request to the deposit endpoint fills the balance text and the
 * record list, and decides whether the pay-deposit button appears. The button starts hidden and is
 * shown only when the response carries a pending deposit order number, which it then passes to the
 * cashier as order type 2.
 */
package com.teldarix.fctravel.moudle.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperButton;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.moudle.lovecar.adapter.DepositAdapter;
import com.teldarix.fctravel.moudle.lovecar.model.DetailMoneyModel;

/**
 * 押金账户（love-car/deposit）：押金余额、押金记录（DepositAdapter）；有待缴押金时“缴纳押金”去收银台。
 */
public class DepositAccountActivity extends BaseTitleActivity {
    @BindView(R.id.tv_deposit)
    TextView tv_deposit;
    @BindView(R.id.rv_deposit_detail)
    RecyclerView rv_deposit_detail;
    @BindView(R.id.dep_title)
    TextView dep_title;
    @BindView(R.id.sb_to_pay_deposit)
    SuperButton sbToPayDeposit;

    private DepositAdapter mAdapter;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, DepositAccountActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_deposit_account;
    }

    @Override
    public void initView() {
        setTitle("押金账户");
        rv_deposit_detail.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; setNewData fills the list once the response arrives.
        mAdapter = new DepositAdapter(R.layout.item_deposit, null);
        rv_deposit_detail.setAdapter(mAdapter);
        // Stays hidden until the response says whether a deposit is owed, so it cannot be tapped
        // without an order number.
        sbToPayDeposit.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        FCHttp.post("index.php?r=v1_5/love-car/deposit")
                .execute(new SimpleCallBack<DetailMoneyModel>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(DetailMoneyModel bean) {
                        tv_deposit.setText(bean.getDeposit());
                        mAdapter.setNewData(bean.getList());
                        String orderNo = bean.getDeposit_order_no();
                        // TextUtils.isEmpty treats null and "" alike, so either one hides the
                        // button.
                        sbToPayDeposit.setVisibility(TextUtils.isEmpty(orderNo) ? View.GONE : View.VISIBLE);
                        // The listener captures this response's order number; it is attached even
                        // when the button stays hidden.
                        sbToPayDeposit.setOnClickListener(v -> PaymentActivity.newInstance(activity, orderNo, 2));
                    }
                });
    }
}
