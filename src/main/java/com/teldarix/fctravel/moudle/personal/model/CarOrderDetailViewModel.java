/*
 * Backs the car order detail screen with a ViewModel that loads an order's details and can delete
 * the order, publishing each request's result or error through its own LiveData. Set orderNo
 * before calling getOrderData or delOrder, because both read it when they build the request. The
 * delete flow runs from showRightMenuPop, through the popup's delete item, to showDeleteDialog,
 * and on OK to delOrder. showCallPhoneDialog opens the dialer with a number, and navigation sends
 * the shop's coordinates to a map chooser anchored at the rootView given to setRootView.
 */
package com.teldarix.fctravel.moudle.personal.model;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.MapNavigationBean;
import com.teldarix.fctravel.utils.ContextUtils;
import com.teldarix.fctravel.utils.MapNavigationUtil;
import com.teldarix.fctravel.view.FcPopWindow;
import com.teldarix.fctravel.view.dialog.CommonDialog;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.HashMap;
import java.util.Map;

/**
 * 公共出行订单详情的UI操作
 */
public class CarOrderDetailViewModel extends AndroidViewModel {
    /**
     * Loading errors go to exception and details go to liveData, so an observer of one never sees
     * the other's value. LiveData keeps the last value and gives it to an observer that subscribes
     * later.
     */
    public MutableLiveData<ApiException> exception = new MutableLiveData<>();
    public MutableLiveData<CarOrderDetailBean> liveData = new MutableLiveData<>();
    public MutableLiveData<ApiException> delException = new MutableLiveData<>();
    /**
     * Only ever set to true, on a successful delete; failures go to delException instead.
     */
    public MutableLiveData<Boolean> delResult = new MutableLiveData<>();
    /**
     * Both dialogs are built again on each call, so they use the activity and phone number
     * passed to that call.
     */
    private CommonDialog callDialog;
    private CommonDialog delDialog;
    /**
     * The anchor view for the navigation popup; it is null until setRootView is called.
     */
    private View rootView;

    public CarOrderDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Public and read only when a request is built, so changing it affects the next request, not
     * one already sent.
     */
    public String orderNo;//订单号

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    /**
     * 得到公共出租订单详情页的数据
     */
    public void getOrderData() {
        // The single order_no entry is wrapped by DataUtil.getDataJson and sent as the JSON body.
        Map<String, String> map = new HashMap<>();
        map.put("order_no", orderNo);//订单号
        FCHttp.<CarOrderDetailBean>post("index.php?r=v1_5/car-order/detail")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<CarOrderDetailBean>() {
                    @Override
                    public void onError(ApiException e) {
                        exception.setValue(e);
                    }

                    @Override
                    public void onSuccess(CarOrderDetailBean carOrderDetailBean) {
                        liveData.setValue(carOrderDetailBean);
                    }
                });
    }

    /**
     * 拨打电话对话框
     */
    public void showCallPhoneDialog(final Activity activity, String phoneNo) {
        // The button listeners read the callDialog field, which is assigned from create() before
        // show(), so it is set by the time a button is pressed.
        callDialog = new CommonDialog.Builder(activity)
                .onlyShowMessage(phoneNo)
                .setOkText("拨打")
                .setOnCommonDialogClickListener(new CommonDialog.OnCommonDialogClickListener() {
                    @Override
                    public void onCancelClick() {
                        callDialog.dismiss();
                    }

                    @Override
                    public void onOkClick() {
                        callDialog.dismiss();
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + phoneNo));
                        activity.startActivity(intent);
                    }
                }).create();
        callDialog.show();
    }

    /**
     * 删除菜单弹窗
     */
    public void showRightMenuPop(View view, final Activity activity) {
        // The view is inflated with no parent and given the screen width as its minimum width, so
        // the popup spans the screen.
        View popView = LayoutInflater.from(activity).inflate(R.layout.pop_order_delete, null);
        popView.setMinimumWidth(ContextUtils.getSreenWidth(activity));
        // 开始显示
        final FcPopWindow popWindow = new FcPopWindow.PopupWindowBuilder(activity)
                //设置弹窗布局
                .setView(popView)
                //开启背景颜色变化
                .enableBackgroundDark(true)
                //设置是否可以点击外部退出
                .enableOutsideTouchableDissmiss(false)
                //设置背景颜色变化的深度
                .setBgDarkAlpha(0.7f)
                //装载Builder中的所有属性
                .create()
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // The popup is dismissed before the confirm dialog opens, so the two never show together.
        popView.findViewById(R.id.tv_order_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The instrumentation enter and exit calls bracket the click body, and each
                // handler keeps them paired.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                popWindow.dissmiss();
                showDeleteDialog(activity);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        popView.findViewById(R.id.tv_order_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                popWindow.dissmiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * 删除订单对话框
     */
    public void showDeleteDialog(final Activity activity) {
        delDialog = new CommonDialog.Builder(activity)
                .setMessage("确定要删除吗？")
                .setOnCommonDialogClickListener(new CommonDialog.OnCommonDialogClickListener() {
                    @Override
                    public void onCancelClick() {
                        delDialog.dismiss();
                    }

                    @Override
                    public void onOkClick() {
                        //删除订单
                        delOrder();
                        // delOrder only starts an asynchronous request, so the dialog closes at
                        // once and the result arrives later in delResult or delException.
                        delDialog.dismiss();
                    }
                }).create();
        delDialog.show();
    }

    /**
     * 删除订单
     */
    public void delOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("order_no", orderNo);//订单号
        FCHttp.<String>post("index.php?r=v1_5/car-order/del-order")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        delException.setValue(e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        delResult.setValue(true);//删除成功
                    }
                });
    }

    /**
     * 导航
     */
    public void navigation(Activity activity, CarOrderDetailBean data) {
        MapNavigationBean mapNavigationBean = new MapNavigationBean();
        mapNavigationBean.setPoiname(data.getShop_address());
        // Shop coordinates are turned into doubles with Double.valueOf; if the getters return
        // strings, a value that is not a number throws NumberFormatException.
        mapNavigationBean.setLat(Double.valueOf(data.getShop_lat()));
        mapNavigationBean.setLon(Double.valueOf(data.getShop_lon()));
        mapNavigationBean.setOffSet("0");
        mapNavigationBean.setStyle("0");
        MapNavigationUtil.showMapNavigationPop(activity, rootView, mapNavigationBean);
    }
}
