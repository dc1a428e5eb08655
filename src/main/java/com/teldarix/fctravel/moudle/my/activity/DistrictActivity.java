package com.teldarix.fctravel.moudle.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.event.HomeAddressEvent;
import com.teldarix.fctravel.moudle.my.adapter.AddressAdapter;
import com.teldarix.fctravel.utils.FcUserManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择地区, last step: the districts of the chosen city. A district saves province, city and
 * district with user/edit-info and posts HomeAddressEvent with the city.
 */
public class DistrictActivity extends BaseTitleActivity {
    @BindView(R.id.rv_city)
    RecyclerView rv_city;
    @BindView(R.id.ll_city)
    LinearLayout ll_city;
    @BindView(R.id.tv_city)
    TextView textView;

    private AddressAdapter adapter;
    private String provinceName;
    private String cityName;

    public static void newInstance(Activity activity, String provinceName, String cityId, String cityName) {
        Intent intent = new Intent(activity, DistrictActivity.class);
        intent.putExtra("key_1", cityId);
        intent.putExtra("key_2", provinceName);
        intent.putExtra("key_3", cityName);
        activity.startActivityForResult(intent, AddressActivity.REQUEST_REGION);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_city;
    }

    @Override
    public void initView() {
        setTitle("选择区县");
        provinceName = getStringExtra("key_2");
        cityName = getStringExtra("key_3");
        textView.setText(provinceName + " " + cityName);
        adapter = new AddressAdapter(R.layout.item_address, new ArrayList<>(),
                user.getArea_name() == null ? "" : user.getArea_name());
        rv_city.setLayoutManager(new LinearLayoutManager(this));
        rv_city.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> save(adapter.getData().get(position).get("name").toString()));
    }

    @Override
    public void initData() {
        AddressActivity.getRegions(getStringExtra("key_1"), new SimpleCallBack<List<Map>>() {
            @Override
            public void onError(ApiException e) {
                toast(e.getMessage());
            }

            @Override
            public void onSuccess(List<Map> list) {
                adapter.setNewData(list);
            }
        });
    }

    private void save(String areaName) {
        Map<String, String> map = new HashMap<>();
        map.put("province_name", provinceName);
        map.put("city_name", cityName);
        map.put("area_name", areaName);
        MyActivity.saveInfo(this, mProgressDialog, map, () -> {
            user.setProvince_name(provinceName);
            user.setCity_name(cityName);
            user.setArea_name(areaName);
            FcUserManager.setUserInfo(user);
            EventBus.getDefault().post(new HomeAddressEvent(cityName));
            setResult(RESULT_OK);
            finish();
        });
    }
}
