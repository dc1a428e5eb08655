/*
 * More-services screen: five RecyclerViews each show one group of services from
 * index/more-service, and each group is requested separately by its number. initData pairs each
 * view with a type. getServices sets up a four-column grid, its own adapter and a click handler
 * for that view, then fires the request that fills the adapter. A tap turns the item into a
 * PushBean for JumpCenter.
 */
package com.teldarix.fctravel.moudle.car.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.moudle.car.adapter.MoreServiceAdapter;
import com.teldarix.fctravel.moudle.car.model.MoreServiceBean;
import com.teldarix.fctravel.push.PushBean;
import com.teldarix.fctravel.utils.JumpCenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更多服务：五组服务（index/more-service 的 type 1-5），点一项按它的跳转类型打开。
 */
public class MoreServiceActivity extends BaseTitleActivity {

    @BindView(R.id.rv_cyfw)
    RecyclerView rv_cyfw;
    @BindView(R.id.rv_jygj)
    RecyclerView rv_jygj;
    @BindView(R.id.rv_cygj)
    RecyclerView rv_cygj;
    @BindView(R.id.rv_czqy)
    RecyclerView rv_czqy;
    @BindView(R.id.rv_czfw)
    RecyclerView rv_czfw;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, MoreServiceActivity.class));
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_more_service;
    }

    @Override
    public void initView() {
        setTitle("更多服务");
    }

    @Override
    public void initData() {
        // Array order decides the type sent: index i maps to type i+1, so rv_cyfw gets 1 and
        // rv_czfw gets 5.
        RecyclerView[] lists = {rv_cyfw, rv_jygj, rv_cygj, rv_czqy, rv_czfw};
        for (int i = 0; i < lists.length; i++) {
            getServices(lists[i], i + 1);
        }
    }

    /**
     * Each call owns its adapter, so the five responses may arrive in any order without mixing; a
     * failing group stays empty and shows its own error toast.
     */
    private void getServices(RecyclerView rv, int type) {
        MoreServiceAdapter adapter = new MoreServiceAdapter(R.layout.adapter_more_service, null);
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            MoreServiceBean bean = adapter.getData().get(position);
            // The item's url travels under the key url in the push params, and its type picks the
            // destination.
            Map<String, Object> params = new HashMap<>();
            params.put("url", bean.getUrl());
            PushBean pushBean = new PushBean();
            pushBean.setType(bean.getType());
            pushBean.setParams(params);
            JumpCenter.jumpPage(activity, bean.getName(), pushBean);
        });
        Map<String, Object> map = new HashMap<>();
        // The map holds just the group number.
        map.put("type", type);
        FCHttp.post("index.php?r=v1_5/index/more-service")
                .upJson(DataUtil.getDataJson(map))
                .execute(new SimpleCallBack<List<MoreServiceBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(List<MoreServiceBean> list) {
                        // Replaces the adapter's rows with this group's list.
                        adapter.setNewData(list);
                    }
                });
    }
}
