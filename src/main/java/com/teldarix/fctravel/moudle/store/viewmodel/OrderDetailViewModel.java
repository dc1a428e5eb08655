/*
 * Backs an order detail screen. getDetailData posts the order id and publishes the parsed order to
 * mLiveData, or the failure to mException. clickDeleteOrder shows a confirmation dialog, and its
 * OK button runs deleteOrder. deleteOrder reads the id from the order already held in mLiveData
 * and publishes the server's reply to mLiveDelete. clickCopy puts a string on the system
 * clipboard. Both requests share one parameter map, and a deletion can only be confirmed after
 * getDetailData has succeeded.
 */
package com.teldarix.fctravel.moudle.store.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.NonNull;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.moudle.store.model.OrderDetailBean;
import com.teldarix.fctravel.utils.ToastUtils;
import com.teldarix.fctravel.view.dialog.CommonDialog;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailViewModel extends AndroidViewModel {

    public MutableLiveData<ApiException> mException = new MutableLiveData<>();
    public MutableLiveData<OrderDetailBean> mLiveData = new MutableLiveData<>();
    public MutableLiveData<String> mLiveDelete = new MutableLiveData<>();
    /**
     * One parameter map is reused by both requests. Each request overwrites "id" before the map is
     * serialized, and the "type" entry stays in the map once a deletion has run.
     */
    private Map map = new HashMap<>();
    private CommonDialog commonDialog;

    public OrderDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void getDetailData(String id) {
        map.put("id",id);
        FCHttp.post("index.php?r=v1_5/order/detail")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<OrderDetailBean>() {
                    @Override
                    public void onError(ApiException e) {
                        mException.setValue(e);
                    }

                    @Override
                    public void onSuccess(OrderDetailBean orderDetailBean) {
                        mLiveData.setValue(orderDetailBean);
                    }
                });
    }

    public void clickDeleteOrder(Activity activity) {
        // A new dialog is built for each call with the Activity passed in, and the field is
        // cleared once the dialog closes so no Activity is kept.
        commonDialog = new CommonDialog.Builder(activity)
                .setMessage("确定要删除吗？")
                .setOnCommonDialogClickListener(new CommonDialog.OnCommonDialogClickListener() {
                    @Override
                    public void onCancelClick() {
                        commonDialog.dismiss();
                        commonDialog = null;
                    }

                    @Override
                    public void onOkClick() {
                        commonDialog.dismiss();
                        commonDialog = null;
                        // The delete request runs only after OK is pressed; Cancel just closes the
                        // dialog.
                        deleteOrder(activity);
                    }
                })
                .create();
        commonDialog.show();
    }

    private void deleteOrder(Activity activity) {
        // Precondition: mLiveData must already hold a loaded order. Otherwise getValue() returns
        // null and this line throws NullPointerException.
        map.put("id", mLiveData.getValue().getId());
        map.put("type",2);
        FCHttp.post("index.php?r=v1_5/order/confirm-del")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Delete failures are shown as a toast rather than posted to mException,
                        // so observers of mException only see errors from loading the detail.
                        ToastUtils.showShort(activity, e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Observers of mLiveDelete learn of the successful delete; the order held
                        // in mLiveData is left unchanged.
                        mLiveDelete.setValue(s);
                    }
                });

    }

    /**
     * 复制粘贴板
     * @param activity
     * @param code
     */
    public void clickCopy(Activity activity, String code) {
        // 复制
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("label", code);
        // Replaces whatever the clipboard held before; the toast below confirms the copy.
        cm.setPrimaryClip(mClipData);
        ToastUtils.showShort(activity, "已复制到粘贴板");
    }
}
