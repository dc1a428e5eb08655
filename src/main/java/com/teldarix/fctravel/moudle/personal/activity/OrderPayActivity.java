/*
 * Lets the user pay an order in installments. An OrderPayViewModel holds the order number and
 * loads the order's totals and installment list. Each result reaches setData through liveData,
 * which refills payList in place and switches between the pay form and the finished view. Tapping
 * an unpaid row makes it the only selected one, and the pay button opens PaymentActivity for that
 * row's pay number. Loading runs in onResume, so the list is fetched again each time the user
 * comes back from paying.
 */
package com.teldarix.fctravel.moudle.personal.activity;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseBindToolBarActivity;
import com.teldarix.fctravel.moudle.personal.OrderPayBinding;
import com.teldarix.fctravel.moudle.personal.adapter.PayNumAdapter;
import com.teldarix.fctravel.moudle.personal.model.OrderPayBean;
import com.teldarix.fctravel.moudle.personal.model.OrderPayViewModel;
import com.teldarix.fctravel.moudle.wallet.activity.PaymentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单支付：优惠后应付、已优惠和分笔支付的各笔（car-order/order-pay）。已支付的笔不能再选；选一笔
 * 未支付的去收银台（PaymentActivity，类型 1）。各笔都付清后显示支付完成。
 */
public class OrderPayActivity extends BaseBindToolBarActivity {
    private OrderPayBinding mBinding;
    private OrderPayViewModel mViewModel;
    /**
     * This same list instance is given to the adapter, so it is cleared and refilled, never
     * replaced.
     */
    private final List<OrderPayBean.PayListBean> payList = new ArrayList<>();
    private PayNumAdapter mAdapter;

    public static void newInstance(Activity activity, String orderNo) {
        Intent intent = new Intent(activity, OrderPayActivity.class);
        intent.putExtra("key_1", orderNo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_pay);
        titleBar("订单支付");
        mViewModel = ViewModelProviders.of(this).get(OrderPayViewModel.class);
        mViewModel.setOrderNo(getIntent().getStringExtra("key_1"));
        mBinding.setVm(mViewModel);
        mBinding.setActivity(this);
        mAdapter = new PayNumAdapter(R.layout.item_pay_num, payList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Status 0 marks an unpaid row; taps on other rows are ignored and keep the current
            // selection.
            if (payList.get(position).getStatus() == 0) {
                for (OrderPayBean.PayListBean bean : payList) {
                    // Deselects every other row, comparing by reference, so at most one row stays
                    // selected.
                    bean.setSelect(bean == payList.get(position));
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        mBinding.rvPay.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvPay.setAdapter(mAdapter);
        mBinding.sbPay.setOnClickListener(v -> pay());
        mBinding.sbRePay.setOnClickListener(v -> finish());
        // The observers follow this activity's lifecycle, so a result that arrives while it is
        // stopped is delivered when it becomes active again.
        mViewModel.liveData.observe(this, this::setData);
        mViewModel.mException.observe(this, e -> toast(e.getMessage()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从收银台回来时各笔的支付状态可能变了
        mViewModel.getData(mProgressDialog);
    }

    private void setData(OrderPayBean bean) {
        mBinding.setData(bean);
        payList.clear();
        // Starts true, so a null or empty list counts as fully paid and shows the result view.
        boolean allPaid = true;
        if (bean.getPay_list() != null) {
            payList.addAll(bean.getPay_list());
            for (OrderPayBean.PayListBean item : payList) {
                // Any row whose status is not 1 marks the order unpaid; for example statuses 1 and
                // 0 give false and keep the pay form.
                allPaid &= item.getStatus() == 1;
            }
        }
        mAdapter.notifyDataSetChanged();
        mBinding.layoutPay.setVisibility(allPaid ? View.GONE : View.VISIBLE);
        mBinding.layoutPayResult.setVisibility(allPaid ? View.VISIBLE : View.GONE);
    }

    private void pay() {
        // Takes the first unpaid row that is selected.
        for (OrderPayBean.PayListBean item : payList) {
            if (item.getStatus() == 0 && item.isSelect()) {
                // Type 1 is passed as it is; this screen stays open, so onResume reloads once
                // payment returns.
                PaymentActivity.newInstance(this, item.getPay_no(), 1);
                return;
            }
        }
        // Reached when no unpaid row is selected.
        toast("请选择要支付的一笔");
    }
}
