/*
 * Two-level city picker, with provinces on the left and their cities on the right. initData posts
 * type and, when known, the located lat/lng. The reply fills the left list, selects the province
 * that contains the current region id, and shows its cities on the right. A left tap swaps in that
 * province's cities. A right tap posts save-city, and on success it stores the returned user,
 * posts HomeAddressEvent with the new city name and closes. Both requests run with the progress
 * dialog.
 */
package com.teldarix.fctravel.moudle.carstore.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.event.HomeAddressEvent;
import com.teldarix.fctravel.model.User;
import com.teldarix.fctravel.moudle.carstore.adapter.LeftMenuAdapter;
import com.teldarix.fctravel.moudle.carstore.adapter.RightMenuAdapter;
import com.teldarix.fctravel.moudle.carstore.model.SelectCityBean;
import com.teldarix.fctravel.utils.FcUserManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择城市：左边省份，右边城市（region/city-list，type 1 车商城只列有门店的城市，2 首页列全部）。
 * 选中后存到用户（user/save-city），发 HomeAddressEvent 让首页、车商城和个人中心刷新。
 */
public class SelectCityActivity extends BaseTitleActivity {

    @BindView(R.id.rv_left_menu)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right_menu)
    RecyclerView rvRight;
    private LeftMenuAdapter leftAdapter;
    private RightMenuAdapter rightAdapter;

    public static void newInstance(Activity activity, int type) {
        Intent intent = new Intent(activity, SelectCityActivity.class);
        intent.putExtra("key_1", type);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_select_city;
    }

    @Override
    public void initView() {
        setTitle("选择城市");
        leftAdapter = new LeftMenuAdapter(R.layout.adapter_left_menu, null);
        rightAdapter = new RightMenuAdapter(R.layout.adapter_right_menu, null);
        rvLeft.setLayoutManager(new LinearLayoutManager(this));
        rvRight.setLayoutManager(new LinearLayoutManager(this));
        rvLeft.setAdapter(leftAdapter);
        rvRight.setAdapter(rightAdapter);
        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            leftAdapter.setCheckItem(position);
            // Replaces the right list with the cities of the tapped province. No request is made
            // for this.
            rightAdapter.setNewData(leftAdapter.getData().get(position).getSecond_info());
        });
        rightAdapter.setOnItemClickListener((adapter, view, position) ->
                saveCity(rightAdapter.getData().get(position)));
    }

    @Override
    public void initData() {
        Map<String, Object> map = new HashMap<>();
        // Defaults to 2 when the extra is missing.
        map.put("type", getIntent().getIntExtra("key_1", 2));
        //定位到的位置，用来算各城市的距离
        User address = FcUserManager.getAddress();
        // lat/lng are sent only when a stored address exists with a non-empty lat. Otherwise only
        // type is posted.
        if (address != null && !TextUtils.isEmpty(address.getLat())) {
            map.put("lat", address.getLat());
            map.put("lng", address.getLng());
        }
        FCHttp.post("index.php?r=v1_5/region/city-list")
                .upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<SelectCityBean>(mProgressDialog, true, true) {
                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs the base callback's own error handling before the
                        // toast.
                        super.onError(e);
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(SelectCityBean bean) {
                        List<SelectCityBean.InfoBean> info = bean.getInfo();
                        // Passes the server's current region id to the right adapter before any
                        // city list is set.
                        rightAdapter.updataRegionId(bean.getRegion_id());
                        //先选中当前城市所在的省
                        int checked = 0;
                        for (int i = 0; i < info.size(); i++) {
                            for (SelectCityBean.InfoBean.SecondInfoBean city : info.get(i).getSecond_info()) {
                                if (TextUtils.equals(city.getRegion_id(), bean.getRegion_id())) {
                                    checked = i;
                                }
                            }
                        }
                        leftAdapter.setNewData(info);
                        leftAdapter.setCheckItem(checked);
                        // With an empty list, the right side is left unfilled rather than indexing
                        // into nothing.
                        if (info.size() > 0) {
                            rightAdapter.setNewData(info.get(checked).getSecond_info());
                        }
                    }
                });
    }

    private void saveCity(SelectCityBean.InfoBean.SecondInfoBean city) {
        Map<String, Object> map = new HashMap<>();
        map.put("region_id", city.getRegion_id());
        FCHttp.post("index.php?r=v1_5/user/save-city")
                .upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<User>(mProgressDialog, true, true) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(User newUser) {
                        // The returned user is stored before the event is posted, so anything
                        // reading the stored user after the event sees the new city.
                        FcUserManager.setUserInfo(newUser);
                        EventBus.getDefault().post(new HomeAddressEvent(newUser.getCity_name()));
                        // The screen closes only on success. After an error it stays open so
                        // another city can be picked.
                        finish();
                    }
                });
    }
}
