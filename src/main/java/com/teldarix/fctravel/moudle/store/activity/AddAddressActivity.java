/*
 * Creates or edits a shipping address and saves it with one post to ship-address/save. When a
 * StoreAddressBean arrives in key_1, the form is prefilled and its id is included in the post;
 * otherwise no id is sent. The region is chosen through a chain of list dialogs fed by
 * AddressActivity.getRegions. Each pick fetches the children of the chosen id until three names
 * are collected or no children come back. The chosen province, city and area live in fields, and a
 * successful save returns RESULT_OK and finishes.
 */
package com.teldarix.fctravel.moudle.store.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.allen.library.SuperTextView;
import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.callback.SimpleCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.model.StoreAddressBean;
import com.teldarix.fctravel.moudle.my.activity.AddressActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增或编辑收货地址（ship-address/save）。所在地区按省、市、区逐级选（region/list）；有空项不保存。
 */
public class AddAddressActivity extends BaseTitleActivity {
    @BindView(R.id.et_add_name)
    EditText et_add_name;
    @BindView(R.id.et_add_phone)
    EditText et_add_phone;
    @BindView(R.id.tv_add_szdq)
    TextView tv_add_szdq;
    @BindView(R.id.et_add_xxdz)
    EditText et_add_xxdz;
    /**
     * The switch itself sits inside this SuperTextView and is looked up in initView.
     */
    @BindView(R.id.sw_check_def)
    SuperTextView sw;

    private StoreAddressBean bean;
    private SwitchCompat swDefault;
    /**
     * These are set only through setRegion, either from the edited bean or from a finished region
     * pick. They stay null until then, which save treats as a missing region.
     */
    private String province, city, area;

    /**
     * bean 为 null 时新增；保存后以 RESULT_OK 返回。
     */
    public static void newInstance(Activity activity, StoreAddressBean bean, int requestCode) {
        Intent intent = new Intent(activity, AddAddressActivity.class);
        intent.putExtra("key_1", bean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initView() {
        bean = (StoreAddressBean) getObjectExtra("key_1");
        setTitle(bean == null ? "新增收货地址" : "编辑收货地址");
        swDefault = sw.findViewById(R.id.sc_check_def);
        if (bean != null) {
            et_add_name.setText(bean.getName());
            et_add_phone.setText(bean.getMobile());
            et_add_xxdz.setText(bean.getAddress());
            setRegion(bean.getProvince(), bean.getCity(), bean.getArea());
            swDefault.setChecked(bean.getIs_default() == 1);
        }
        // Each tap restarts the chain from top-level parent id "0" with a fresh list, so an
        // unfinished earlier pick is discarded.
        tv_add_szdq.setOnClickListener(v -> pickRegion("0", new ArrayList<>()));
        findViewById(R.id.tv_save_address).setOnClickListener(v -> save());
    }

    @Override
    public void initData() {
    }

    private void setRegion(String province, String city, String area) {
        this.province = province;
        this.city = city;
        this.area = area;
        tv_add_szdq.setText(province + city + area);
    }

    /**
     * 选下一级地区；选满省、市、区（或没有下一级）即定下。
     */
    private void pickRegion(String parentId, List<String> picked) {
        AddressActivity.getRegions(parentId, new SimpleCallBack<List<Map>>() {
            @Override
            public void onError(ApiException e) {
                toast(e.getMessage());
            }

            @Override
            public void onSuccess(List<Map> list) {
                // An empty child list means the current level is the last one. The picked names
                // are padded with empty strings up to three, so [P, C] becomes [P, C, ""]. If this
                // happens on the first level, all three parts are empty and save later rejects the
                // form.
                if (list.isEmpty()) {
                    while (picked.size() < 3) {
                        picked.add("");
                    }
                    setRegion(picked.get(0), picked.get(1), picked.get(2));
                    return;
                }
                String[] names = new String[list.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = list.get(i).get("name").toString();
                }
                new AlertDialog.Builder(activity).setTitle("选择地区").setItems(names, (dialog, which) -> {
                    picked.add(names[which]);
                    // The method recurses with the tapped region's id until three names are held.
                    // Each level's dialog opens only after that level's list has loaded.
                    if (picked.size() < 3) {
                        pickRegion(list.get(which).get("id").toString(), picked);
                    } else {
                        setRegion(picked.get(0), picked.get(1), picked.get(2));
                    }
                }).show();
            }
        });
    }

    private void save() {
        String name = et_add_name.getText().toString().trim();
        String mobile = et_add_phone.getText().toString().trim();
        String address = et_add_xxdz.getText().toString().trim();
        // City and area are not checked, because a region that ends early carries them as empty
        // strings.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(mobile) || TextUtils.isEmpty(province) || TextUtils.isEmpty(address)) {
            toast("请填写完整的收货信息");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        if (bean != null) {
            map.put("id", bean.getId());
        }
        map.put("name", name);
        map.put("mobile", mobile);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("address", address);
        // The switch state is sent as 1 or 0, matching the is_default == 1 test used when
        // prefilling.
        map.put("is_default", swDefault.isChecked() ? 1 : 0);
        FCHttp.post("index.php?r=v1_5/ship-address/save")
                .upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<String>(mProgressDialog, true, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The server's reply text is shown as the toast.
                        toast(s);
                        // AddressManageActivity reloads its list only when it receives this result
                        // code.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
