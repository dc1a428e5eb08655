/*
 * Shows one store order through OrderDetailViewModel using data binding. The binding receives the
 * view model and this activity, and each detail update is pushed into it through setData. The
 * order id from key_1 is fetched in onCreate, and errors become toasts. A delete reply shows its
 * message, sets RESULT_OK and finishes the screen.
 */
package com.teldarix.fctravel.moudle.store.activity;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseBindToolBarActivity;
import com.teldarix.fctravel.databinding.ActivityOrderDetailBinding;
import com.teldarix.fctravel.moudle.store.viewmodel.OrderDetailViewModel;

/**
 * 积分商城订单详情（order/detail）：复制物流单号，已完成或已关闭的订单可删除，删除后以 RESULT_OK 返回列表。
 */
public class OrderDetailActivity extends BaseBindToolBarActivity {

    public static void newInstance(Activity activity, String id, int requestCode) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra("key_1", id);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the content view through DataBindingUtil gives the binding ownership of the view
        // tree.
        ActivityOrderDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        titleBar("订单详情");
        // ViewModelProviders hands back the same view model for this activity across configuration
        // changes.
        OrderDetailViewModel viewModel = ViewModelProviders.of(this).get(OrderDetailViewModel.class);
        binding.setVm(viewModel);
        binding.setActivity(this);
        // The observers are tied to this activity's lifecycle, so they stop receiving updates once
        // it is destroyed.
        viewModel.mLiveData.observe(this, binding::setData);
        viewModel.mException.observe(this, e -> toast(e.getMessage()));
        viewModel.mLiveDelete.observe(this, s -> {
            toast(s);
            setResult(RESULT_OK);
            finish();
        });
        // The fetch is issued on every onCreate, including after a rotation, even though the view
        // model itself is reused.
        viewModel.getDetailData(getIntent().getStringExtra("key_1"));
    }
}
