/*
 * Shows friends who are waiting for one of two kinds of verification, switched by two tabs.
 * Onclick maps the tapped view to type 1 or 2 and updates the tab selection and the column title.
 * It then posts the type to broker-list and shows the returned brokers in a new adapter. initData
 * selects the first tab through the same method.
 */
package com.teldarix.fctravel.moudle.team.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.model.Broker;
import com.teldarix.fctravel.moudle.team.adapter.BrokerAuthAdapter;

import java.util.Collections;
import java.util.List;

/**
 * 好友认证：待实名认证（type 1）和待经纪人认证（type 2）的好友，可提醒其认证
 */
public class BrokerAuthActivity extends BaseTitleActivity {
    @BindView(R.id.tv_dsmrz)
    TextView tv_dsmrz;
    @BindView(R.id.tv_jjrrz)
    TextView tv_jjrrz;
    @BindView(R.id.tv_title_one)
    TextView tv_title_one;
    @BindView(R.id.rv_broker_auth_list)
    RecyclerView rv_broker;

    /**
     * Tab currently selected. The callback compares against it to drop responses for a tab the
     * user has already left.
     */
    private int type;

    @Override
    public int getViewByXml() {
        return R.layout.activity_broker_auth;
    }

    @Override
    public void initView() {
        setTitle("好友认证");
        rv_broker.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        Onclick(tv_dsmrz);
    }

    /**
     * Any view other than tv_dsmrz selects type 2.
     */
    public void Onclick(View view) {
        type = view.getId() == R.id.tv_dsmrz ? 1 : 2;
        tv_dsmrz.setSelected(type == 1);
        tv_jjrrz.setSelected(type == 2);
        tv_title_one.setText(type == 1 ? "注册时间" : "实名时间");
        // Captured per request. Suppose the user taps tab 1, then tab 2, before the first reply
        // arrives. That reply carries listType 1 while type is 2, so it is ignored and cannot
        // overwrite tab 2's list.
        final int listType = type;
        FCHttp.post("index.php?r=v1_5/team/broker-list")
                .upJson(DataUtil.getDataJson(Collections.singletonMap("type", listType)))
                .execute(new SimpleCallBack<List<Broker>>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e);
                    }

                    @Override
                    public void onSuccess(List<Broker> brokers) {
                        if (listType == type) {
                            rv_broker.setAdapter(new BrokerAuthAdapter(R.layout.item_broker_auth, brokers, listType));
                        }
                    }
                });
    }
}
