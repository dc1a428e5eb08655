/*
 * Shows the car store page. It inflates a data-binding layout, binds the fragment-scoped
 * CarStoreViewModel into it, and wires a pull-to-refresh layout, a horizontal car list and an
 * image banner. The page's data arrives through the view model's two LiveData fields: a success
 * refills the list and banner, and either outcome ends a running refresh. A request is sent on
 * view creation, on pull-to-refresh, and on a HomeAddressEvent received through EventBus. Item and
 * banner clicks read the latest LiveData value to build the web page URL.
 */
package com.teldarix.fctravel.moudle.carstore.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.view_and_util.immersive.ImmersionBar;
import com.example.view_and_util.immersive.SimpleImmersionFragment;
import com.example.view_and_util.util.AppUtils;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.GsonUtils;
import com.teldarix.fctravel.MyApplication;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;
import com.teldarix.fctravel.databinding.FragmentCarStoreBinding;
import com.teldarix.fctravel.event.HomeAddressEvent;
import com.teldarix.fctravel.moudle.car.model.WebShareBean;
import com.teldarix.fctravel.moudle.carstore.adapter.CarStoreAdapter;
import com.teldarix.fctravel.moudle.carstore.model.CarStoreBean;
import com.teldarix.fctravel.moudle.carstore.model.CarStoreViewModel;
import com.teldarix.fctravel.utils.ContextUtils;
import com.teldarix.fctravel.utils.FcUserManager;
import com.teldarix.fctravel.utils.GlideImageLoader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarStoreFragment extends SimpleImmersionFragment implements
        OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    private FragmentCarStoreBinding mBinding;
    private CarStoreViewModel mViewModel;
    private CarStoreAdapter mAdapter;
    /**
     * This list is given to the adapter at construction. Later results replace the adapter's data
     * through setNewData, not through this list.
     */
    private List<CarStoreBean.CarListBean> mDatas = new ArrayList<>();
    private CarStoreBean mCarStoreBean;

    public static CarStoreFragment newInstance() {
        return new CarStoreFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding must exist before init() runs, because init and the observers dereference
        // mBinding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_store,
                container, false);
        //设置titleBar
        ImmersionBar.setTitleBar(getActivity(),mBinding.tlCarStore);
        // The ViewModel is set on the binding before init() starts the first request, so layout
        // expressions already have it.
        mViewModel = ViewModelProviders.of(this).get(CarStoreViewModel.class);
        mBinding.setActivity(getActivity());
        mBinding.setVm(mViewModel);
        init();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //注册订阅者
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //注销订阅者
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void init() {
        mBinding.carStoreRefresh.setOnRefreshListener(this);
        // Load-more is off, so only a whole-page refresh is available.
        mBinding.carStoreRefresh.setEnableLoadMore(false);
        //默认显示登录用户城市，不选择则显示登录用户城市
        mBinding.tvCarStoreCity.setText(FcUserManager.getUserInfo().getCity_name());
        mAdapter = new CarStoreAdapter(R.layout.item_car_store, mDatas);
        //设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        //设置为横向
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvCarStore.setLayoutManager(manager);
        mBinding.rvCarStore.setAdapter(mAdapter);
        //设置recyclerView的监听
        mAdapter.setOnItemClickListener(this);
        // Observers are attached before the first request is sent.
        observable();
        mViewModel.getData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 关闭刷新
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mBinding is null until onCreateView has run, and this hint can arrive before that. When
        // the page becomes hidden during a refresh, the header is closed so the spinner does not
        // stay open.
        if (!isVisibleToUser && mBinding != null
                && mBinding.carStoreRefresh != null
                && mBinding.carStoreRefresh.getState() == RefreshState.Refreshing){
            mBinding.carStoreRefresh.closeHeaderOrFooter();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        mViewModel.getData();
    }

    private void observable() {
        // Old observers are removed first, so calling observable() again does not stack duplicate
        // callbacks.
        mViewModel.mException.removeObservers(this);
        mViewModel.mLiveData.removeObservers(this);
        mViewModel.mException.observe(this, e -> {
            if (mBinding.carStoreRefresh != null) {
                // finishRefresh(false) marks the refresh as failed. The list and banner keep their
                // previous content.
                mBinding.carStoreRefresh.finishRefresh(false);
            }
        });

        mViewModel.mLiveData.observe(this, carStoreBean -> {
            if (mBinding.carStoreRefresh != null) {
                mBinding.carStoreRefresh.finishRefresh();
            }

            mCarStoreBean = carStoreBean;
            mBinding.setData(mCarStoreBean);
            // The adapter now holds the response's car list. onItemClick indexes this same list
            // through mLiveData.
            mAdapter.setNewData(mCarStoreBean.getCar_list());
            //banner数据
            List<String> bannerImages = new ArrayList<>();
            for (CarStoreBean.CarShopBannerBean bannerBean : mCarStoreBean.getCar_shop_banner()) {
                bannerImages.add(bannerBean.getMedia_url());
            }
            /**
             * banner点击事件
             */
            mBinding.carStoreBanner.setOnBannerListener(position -> {
                FcWebViewActivity.newInstance(getActivity(), "",
                        ContextUtils.getXlmsUrl(getActivity(), mViewModel.mLiveData.getValue()
                                .getCar_shop_banner().get(position).getUrl()) + "&isApp=1");
            });

            // The banner is restarted only when the response has at least one image. An empty
            // banner list leaves the banner as it was.
            if (bannerImages != null && bannerImages.size() > 0) {
                mBinding.carStoreBanner
                        .setImages(bannerImages)
                        .setImageLoader(new GlideImageLoader(MyApplication.getAppContext()))
                        .start();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        /**
         * 跳转到车辆详情界面
         */
        CarStoreBean.CarListBean bean = mViewModel.mLiveData.getValue()
                .getCar_list().get(position);
        WebShareBean share = new WebShareBean();
        share.setTitle(bean.getName());
        share.setDesc("首付低、口碑好、车型多、金融更实惠，买新能源车就上蓝鲸优车！");
        share.setUrl(bean.getUrl());
        share.setBitmapType(2);

        // The parameters are joined with "&", so the car URL is expected to already carry a query
        // string. For example, "…?id=5" becomes
        // "…?id=5&unEncrypt=1&isApp=1&token=<token>&deviceinfo=<JSON of the HTTP headers>". The
        // share data keeps the bare URL.
        FcWebViewActivity.newInstance(getActivity(), "",
                bean.getUrl() + "&unEncrypt=1&isApp=1&token=" +
                        FcUserManager.getToken() + "&deviceinfo=" +
                        GsonUtils.toJson(AppUtils.getHttpHeader(getActivity())),
                share);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(HomeAddressEvent event){
        // autoRefresh() starts the refresh layout's refresh, which reaches onRefresh and from
        // there getData(). The label switches to the chosen city right away.
        mBinding.carStoreRefresh.autoRefresh();
        mBinding.tvCarStoreCity.setText(event.getCityName());
    }
}
