/*
 * My bill-sharing records on the shared refresh/load-more base: refresh and load-more both post
 * the inherited map to activity/my-record. A refresh that returns nothing replaces this screen
 * with BillRecordEmptyActivity. Each record's child view opens the evaluation-award page in the
 * web view and passes a separate share link for that record.
 */
package com.teldarix.fctravel.moudle.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.FcWebViewActivity;
import com.teldarix.fctravel.base.activity.RvRefreshLoadActivity;
import com.teldarix.fctravel.moudle.car.adapter.MyBillRecordAdapter;
import com.teldarix.fctravel.moudle.car.model.MyBillRecordBean;
import com.teldarix.fctravel.moudle.car.model.WebShareBean;
import com.teldarix.fctravel.utils.ContextUtils;
import com.teldarix.fctravel.utils.FcUserManager;

import java.util.List;

/**
 * 发帖赛 -- 我的发帖记录（activity/my-record 分页）；一条也没有时换成 BillRecordEmptyActivity。
 */
public class MyBillRecordActivity extends RvRefreshLoadActivity {

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, MyBillRecordActivity.class));
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("我的晒单");
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return new MyBillRecordAdapter(R.layout.adapter_my_bill_record, null);
    }

    @Override
    protected boolean showItemDecoration() {
        return true;
    }

    @Override
    public void reflashDatas() {
        getList(true);
    }

    @Override
    public void loadDatas() {
        getList(false);
    }

    private void getList(boolean refresh) {
        FCHttp.post("index.php?r=v1_5/activity/my-record")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<List<MyBillRecordBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        if (refresh) {
                            refreshFail(e);
                        } else {
                            loadFail(e);
                        }
                    }

                    @Override
                    public void onSuccess(List<MyBillRecordBean> list) {
                        // Only a refresh can trigger the empty page; an empty load-more page still
                        // goes to loadSuccess, so a user with records who scrolls past the last
                        // one stays here.
                        if (refresh && (list == null || list.isEmpty())) {
                            BillRecordEmptyActivity.newInstance(activity);
                            // Because this screen finishes after the launch, pressing back on the
                            // empty page does not return to this empty list.
                            finish();
                        } else if (refresh) {
                            refreshSuccess(list);
                        } else {
                            loadSuccess(list);
                        }
                    }
                });
    }

    /**
     * Row taps do nothing; only the child view reacts.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * 分享这条晒单。
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MyBillRecordBean bean = (MyBillRecordBean) adapter.getData().get(position);
        // The page address comes from the html url map kept by FcUserManager under the key
        // evaluation-award.
        String page = FcUserManager.getHtmlUrl().get("evaluation-award").toString();
        WebShareBean shareBean = new WebShareBean();
        shareBean.setTitle(bean.getTitle());
        shareBean.setDesc(bean.getWords());
        // The share link differs from the link opened here: it carries isApp=0 and the user's
        // teldarix number, while the in-app link below carries isApp=1. For example, record 7
        // gives ...&record_id=7&isApp=0&teldarixNo=... versus ...&record_id=7&isApp=1.
        shareBean.setUrl(ContextUtils.getShareUrl(mContext, page) + "&record_id=" + bean.getId()
                + "&isApp=0&teldarixNo=" + user.getTeldarix_no());
        shareBean.setBitmapType(2);
        FcWebViewActivity.newInstance(activity, bean.getTitle(),
                ContextUtils.getNewUrl(mContext, page) + "&record_id=" + bean.getId() + "&isApp=1", shareBean);
    }
}
