/*
 * Lists the insurance detail rows. initView sets the title and attaches an InsuranceAdapter with
 * no data to a vertical list, then initData posts to love-car/insurance. On success, the response
 * list replaces the adapter's data. On error, setErrorView receives the adapter, the list, the
 * exception and a retry that calls initData again, so each retry repeats the same request.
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
import com.teldarix.fctravel.moudle.lovecar.adapter.InsuranceAdapter;
import com.teldarix.fctravel.moudle.lovecar.model.InsuranceDetailBean;

/**
 * 保险明细（love-car/insurance）。
 */
public class InsuranceDetailActivity extends BaseTitleActivity {
    @BindView(R.id.rv_insurance)
    RecyclerView rv_insurance;

    private InsuranceAdapter mAdapter;

    /**
     * Needs only the calling activity: the screen takes no extras and loads everything itself.
     */
    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, InsuranceDetailActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_insurance_detail;
    }

    @Override
    public void initView() {
        setTitle("保险明细");
        // Starts with null data so the list is attached before the request returns.
        mAdapter = new InsuranceAdapter(R.layout.item_insurance, null);
        rv_insurance.setLayoutManager(new LinearLayoutManager(this));
        rv_insurance.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        FCHttp.post("index.php?r=v1_5/love-car/insurance")
                .execute(new SimpleCallBack<InsuranceDetailBean>() {
                    @Override
                    public void onError(ApiException e) {
                        setErrorView(mAdapter, rv_insurance, e, () -> initData());
                    }

                    @Override
                    public void onSuccess(InsuranceDetailBean bean) {
                        mAdapter.setNewData(bean.getList());
                    }
                });
    }
}
