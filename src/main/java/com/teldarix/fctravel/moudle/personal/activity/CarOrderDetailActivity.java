/*
 * Shows one car order through data binding, with a view model that does the loading and deleting.
 * onCreate binds the layout and gives the view model the order number from "order_no" and the root
 * view. It then wires the refresh and menu actions and observes four LiveData streams before the
 * first getOrderData call. A successful load fills the binding and the progress line; a successful
 * delete posts MyCarOrderEvent and closes the page.
 */
package com.teldarix.fctravel.moudle.personal.activity;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseBindToolBarActivity;
import com.teldarix.fctravel.event.MyCarOrderEvent;
import com.teldarix.fctravel.moudle.personal.CarOrderDetailBinding;
import com.teldarix.fctravel.moudle.personal.model.CarOrderDetailViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 租车订单详情（car-order/detail）：进度、车辆和费用、拨打门店电话、导航到门店；右上角可删除订单
 * （car-order/del-order）。订单号在 "order_no" 里（推送也用这个键）。
 */
public class CarOrderDetailActivity extends BaseBindToolBarActivity {
    private CarOrderDetailBinding mBinding;
    private CarOrderDetailViewModel mViewModel;

    public static void newInstance(Activity activity, String orderNo) {
        Intent intent = new Intent(activity, CarOrderDetailActivity.class);
        intent.putExtra("order_no", orderNo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_car_order_detail);
        titleBar("订单详情");
        // ViewModelProviders scopes the view model to this activity, so the same instance is
        // returned across configuration changes.
        mViewModel = ViewModelProviders.of(this).get(CarOrderDetailViewModel.class);
        mViewModel.setOrderNo(getIntent().getStringExtra("order_no"));
        mViewModel.setRootView(mBinding.getRoot());
        mBinding.setVm(mViewModel);
        mBinding.setActivity(this);
        showRightMenu("更多").setOnClickListener(v -> mViewModel.showRightMenuPop(v, this));
        // Only pull-to-refresh is used. Each pull requests the order again, and both the data
        // observer and the error observer end the refresh state.
        mBinding.carDetailRefresh.setEnableLoadMore(false);
        mBinding.carDetailRefresh.setOnRefreshListener(refreshLayout -> mViewModel.getOrderData());
        // 贷款购车时点“优惠后总价”一行展开或收起首付、贷款明细
        mBinding.rlYhzj.setOnClickListener(v -> {
            // The data arrives asynchronously, so taps before it has loaded are ignored, as are
            // taps on orders whose is_loan is 0.
            if (mBinding.getData() != null && mBinding.getData().getIs_loan() != 0) {
                mBinding.llDiscountDetail.setVisibility(
                        mBinding.llDiscountDetail.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        mViewModel.liveData.observe(this, bean -> {
            mBinding.carDetailRefresh.finishRefresh();
            mBinding.setData(bean);
            mBinding.orderProgressLine.setCurrentStatus(bean.getStatus());
        });
        mViewModel.exception.observe(this, e -> {
            // finishRefresh(false) ends the refresh and marks it as failed.
            mBinding.carDetailRefresh.finishRefresh(false);
            toast(e.getMessage());
        });
        mViewModel.delResult.observe(this, ok -> {
            toast("订单已删除");
            EventBus.getDefault().post(new MyCarOrderEvent());
            finish();
        });
        mViewModel.delException.observe(this, e -> toast(e.getMessage()));
        mViewModel.getOrderData();
    }
}
