/*
 * Lists management fee rows. initView titles the screen and attaches a ManageAdapter with no data
 * to a vertical list, then initData posts to love-car/manage. A successful response replaces the
 * adapter's data with its list. A failure hands the adapter, the list and the exception to
 * setErrorView, together with a retry that calls initData, so retrying sends the same request.
 */
package com.teldarix.fctravel.moudle.lovecar.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.moudle.lovecar.adapter.ManageAdapter;
import com.teldarix.fctravel.moudle.lovecar.model.ManageDetailBean;

/**
 * 管理费明细（love-car/manage）。
 */
public class ManagerDetailActivity extends BaseTitleActivity {
    @BindView(R.id.rv_manager)
    RecyclerView rv_manager;

    private ManageAdapter mAdapter;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, ManagerDetailActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_manage_detail;
    }

    @Override
    public void initView() {
        setTitle("管理费明细");
        // Created with null data so the list is attached before any response arrives.
        mAdapter = new ManageAdapter(R.layout.item_manage, null);
        rv_manager.setLayoutManager(new LinearLayoutManager(this));
        rv_manager.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        FCHttp.post("index.php?r=v1_5/love-car/manage")
                .execute(new SimpleCallBack<ManageDetailBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // The retry lambda re-enters initData, which creates a new callback each
                        // time.
                        setErrorView(mAdapter, rv_manager, e, () -> initData());
                    }

                    @Override
                    public void onSuccess(ManageDetailBean bean) {
                        mAdapter.setNewData(bean.getList());
                    }
                });
    }
}
