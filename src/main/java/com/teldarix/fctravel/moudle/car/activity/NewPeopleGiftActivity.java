/*
 * New-user gift screen: initView sets up the list and its adapter, and initData requests
 * score/new-gift and puts the gifts into that adapter, so initView must run first. The activity
 * itself is handed to the adapter, which can reach the root view through getView.
 */
package com.teldarix.fctravel.moudle.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.model.GiftBean;
import com.teldarix.fctravel.moudle.car.adapter.NewPeopleAdapter;

import java.util.List;

/**
 * 新人有礼：礼包列表（score/new-gift），领取和认证提示在 NewPeopleAdapter 里。
 */
public class NewPeopleGiftActivity extends BaseTitleActivity {

    @BindView(R.id.rv_new_people)
    RecyclerView rv;
    /**
     * Created in initView; the callback in initData writes into it.
     */
    private NewPeopleAdapter adapter;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, NewPeopleGiftActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_new_people_gift;
    }

    @Override
    public void initView() {
        setTitle("新人有礼");
        adapter = new NewPeopleAdapter(R.layout.adapter_new_people, null, this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // The request has no body; a failure runs the base callback's handling and then shows the
        // message as a toast.
        FCHttp.post("index.php?r=v1_5/score/new-gift")
                .execute(new ProgressDialogCallBack<List<GiftBean>>(mProgressDialog, true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<GiftBean> list) {
                        // Replaces any rows already shown.
                        adapter.setNewData(list);
                    }
                });
    }

    /**
     * 弹框的锚点。
     */
    public View getView() {
        return mView;
    }
}
