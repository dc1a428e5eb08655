/*
 * Share-reward screen: a pull-to-refresh list of share records from share/integral-list, a button
 * that claims all pending points, and a link to the share-gift page. initData only starts the
 * refresh animation; the refresh listener set in initView then calls getData, so the listener must
 * be attached before initData runs. A successful claim reloads the list and posts UpdateUserEvent
 * on the default EventBus.
 */
package com.teldarix.fctravel.moudle.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.event.UpdateUserEvent;
import com.teldarix.fctravel.model.IntegralBean;
import com.teldarix.fctravel.moudle.car.adapter.ReceiveIntegralAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 车队-领取奖励：分享记录（浏览次数、积分），一键领取未领的积分，去分享（分享有礼页）。
 */
public class ReceiveIntegralActivity extends BaseTitleActivity {

    @BindView(R.id.srl_receive)
    SmartRefreshLayout srl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_get_integral)
    TextView tv_get_integral;
    @BindView(R.id.tv_go_share)
    TextView go_share;
    private ReceiveIntegralAdapter adapter;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, ReceiveIntegralActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_receive_integral;
    }

    @Override
    public void initView() {
        setTitle("领取奖励");
        adapter = new ReceiveIntegralAdapter(R.layout.adapter_receive_integral, null);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // Load-more is off; integral-list is requested whole, with no page parameters.
        srl.setEnableLoadMore(false);
        srl.setOnRefreshListener(refreshLayout -> getData());
        tv_get_integral.setOnClickListener(v -> receive());
        go_share.setOnClickListener(v -> ShareGiftActivity.newInstance(activity));
    }

    @Override
    public void initData() {
        // autoRefresh fires the listener above, which is what actually loads the data.
        srl.autoRefresh();
    }

    private void getData() {
        FCHttp.post("index.php?r=v1_5/share/integral-list")
                .execute(new SimpleCallBack<List<IntegralBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        // Passing false ends the refresh as failed, so the spinner stops even when
                        // the request fails.
                        srl.finishRefresh(false);
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<IntegralBean> list) {
                        // Stops the refresh, then replaces all rows with the new list.
                        srl.finishRefresh();
                        adapter.setNewData(list);
                    }
                });
    }

    /**
     * 领取全部未领的积分，成功后重新取记录并让个人信息刷新。
     */
    private void receive() {
        FCHttp.post("index.php?r=v1_5/share/receive-integral")
                .execute(new ProgressDialogCallBack<String>(mProgressDialog, true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        toast("领取成功");
                        // getData is called directly rather than through srl, so the list reloads
                        // without the pull animation; the event lets other subscribers refresh the
                        // user info.
                        getData();
                        EventBus.getDefault().post(new UpdateUserEvent());
                    }
                });
    }
}
