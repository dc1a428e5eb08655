/*
 * Loads the cities under the province id in key_1 through AddressActivity.getRegions and shows the
 * province name from key_2 above them. Picking a city starts DistrictActivity with the province
 * name, city id and city name. When a RESULT_OK comes back under REQUEST_REGION, it is passed up
 * to AddressActivity and this screen finishes, so the whole chain closes together.
 */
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
import com.teldarix.fctravel.moudle.my.adapter.AddressAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 选择地区, second step: the cities of the chosen province (key_1 id, key_2 name).
 */
public class CityActivity extends BaseTitleActivity {
    @BindView(R.id.rv_city)
    RecyclerView rv_city;
    @BindView(R.id.ll_city)
    LinearLayout ll_city;
    @BindView(R.id.tv_city)
    TextView textView;

    private AddressAdapter adapter;
    private String provinceName;

    public static void newInstance(Activity activity, String provinceId, String provinceName) {
        Intent intent = new Intent(activity, CityActivity.class);
        intent.putExtra("key_1", provinceId);
        intent.putExtra("key_2", provinceName);
        // Started for a result under the shared code, so AddressActivity.onActivityResult can
        // match it.
        activity.startActivityForResult(intent, AddressActivity.REQUEST_REGION);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_city;
    }

    @Override
    public void initView() {
        setTitle("选择城市");
        // Kept in a field because the click lambda forwards it to DistrictActivity.
        provinceName = getStringExtra("key_2");
        textView.setText(provinceName);
        adapter = new AddressAdapter(R.layout.item_address, new ArrayList<>(),
                user.getCity_name() == null ? "" : user.getCity_name());
        rv_city.setLayoutManager(new LinearLayoutManager(this));
        rv_city.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Map city = adapter.getData().get(position);
            DistrictActivity.newInstance(activity, provinceName, city.get("id").toString(), city.get("name").toString());
        });
    }

    @Override
    public void initData() {
        AddressActivity.getRegions(getStringExtra("key_1"), new SimpleCallBack<List<Map>>() {
            @Override
            public void onError(ApiException e) {
                // On failure the city list stays empty.
                toast(e.getMessage());
            }

            @Override
            public void onSuccess(List<Map> list) {
                adapter.setNewData(list);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AddressActivity.REQUEST_REGION && resultCode == RESULT_OK) {
            // setResult must come before finish so AddressActivity receives RESULT_OK and closes
            // as well.
            setResult(RESULT_OK);
            finish();
        }
    }
}
