/*
 * Lists provinces from getRegions, with the located city and the user's saved region shown above
 * the list. Picking a province starts CityActivity for a result with REQUEST_REGION. A RESULT_OK
 * coming back means a region was saved further down the chain, so this screen finishes too.
 * getRegions is shared with CityActivity, which also reuses this request code.
 */
package com.teldarix.fctravel.moudle.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.moudle.my.adapter.AddressAdapter;
import com.teldarix.fctravel.utils.FcUserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择地区, first step: the provinces (region/list with parent_id "0"); a province opens its
 * cities. The chain ends in DistrictActivity, which saves the region; each step then closes.
 */
public class AddressActivity extends BaseTitleActivity {
    /**
     * Shared with CityActivity, which both starts for and returns results under this code.
     */
    static final int REQUEST_REGION = 1;

    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.rv_address)
    RecyclerView rv_address;
    @BindView(R.id.tv_province)
    TextView tv_province;
    @BindView(R.id.ll_province)
    LinearLayout ll_province;

    private AddressAdapter adapter;

    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, AddressActivity.class));
    }

    /**
     * The regions under parentId, each a map with "id" and "name".
     */
    public static void getRegions(String parentId, SimpleCallBack<List<Map>> callBack) {
        // One parent_id entry is wrapped by DataUtil.getDataJson; the callback receives the parsed
        // list or an ApiException.
        Map<String, String> map = new HashMap<>();
        map.put("parent_id", parentId);
        FCHttp.post("index.php?r=v1_5/region/list")
                .upJson(DataUtil.getDataJson(map))
                .execute(callBack);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_address;
    }

    @Override
    public void initView() {
        setTitle("选择地区");
        String city = FcUserManager.getCity();
        tv_location.setText("当前定位：" + (TextUtils.isEmpty(city) ? "未定位" : city));
        // No saved province hides the row; otherwise it shows province, city and area joined by
        // spaces.
        if (TextUtils.isEmpty(user.getProvince_name())) {
            ll_province.setVisibility(View.GONE);
        } else {
            tv_province.setText(user.getProvince_name() + " " + user.getCity_name() + " " + user.getArea_name());
        }
        adapter = new AddressAdapter(R.layout.item_address, new ArrayList<>(),
                user.getProvince_name() == null ? "" : user.getProvince_name());
        rv_address.setLayoutManager(new LinearLayoutManager(this));
        rv_address.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            Map province = adapter.getData().get(position);
            // Passes both id and name on, so the next step can query the cities and show the
            // province title.
            CityActivity.newInstance(activity, province.get("id").toString(), province.get("name").toString());
        });
    }

    @Override
    public void initData() {
        getRegions("0", new SimpleCallBack<List<Map>>() {
            @Override
            public void onError(ApiException e) {
                // On failure the list stays empty and only the message is shown.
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
        if (requestCode == REQUEST_REGION && resultCode == RESULT_OK) {
            // Closes only when the chain reports success; backing out of a city screen leaves this
            // list open for another pick.
            finish();
        }
    }
}
