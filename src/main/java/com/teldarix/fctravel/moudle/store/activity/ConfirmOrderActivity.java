/*
 * Submits an order for the goods item passed in key_1, branching on its type. Type 1 is physical
 * and needs a delivery address; any other type needs a typed recharge account number. A physical
 * order's address comes from the presenter's list, using the default entry or else the first one.
 * It can also come from a pick returned by AddressManageActivity, or from a reload after a
 * DeleteMessage. submitOrder posts goods_id plus either address_id or number to order/submit. On
 * success the returned string becomes the user's carbon score, saved through FcUserManager, and
 * the success screen replaces this one.
 */
package com.teldarix.fctravel.moudle.store.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldarix.fcnetwork.FCHttp;
import com.teldarix.fcnetwork.callback.ProgressDialogCallBack;
import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fcnetwork.utils.DataUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.model.StoreAddressBean;
import com.teldarix.fctravel.model.StoreBean;
import com.teldarix.fctravel.moudle.store.model.DeleteMessage;
import com.teldarix.fctravel.moudle.store.mvp.StoreAddressContract;
import com.teldarix.fctravel.moudle.store.mvp.StoreAddressPresenter;
import com.teldarix.fctravel.utils.FcUserManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认订单：用碳积分兑换一件商品（order/submit）。实物寄到收货地址（默认地址，或在地址管理里选的），
 * 虚拟商品充到填写的账号。成功后本地用户的碳积分换成服务器扣除后的余额。
 */
public class ConfirmOrderActivity extends BaseTitleActivity<StoreAddressPresenter> implements StoreAddressContract.View {
    /**
     * This is the request code for the address picker. Only a RESULT_OK reply that carries data
     * replaces the address.
     */
    private static final int REQUEST_ADDRESS = 1;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_goods_count_carbon)
    TextView count_card;
    @BindView(R.id.tv_goods_hy_count_carbon)
    TextView xn_count_carbon;
    @BindView(R.id.et_hy_number)
    EditText et_hy_number;
    @BindView(R.id.ll_fictitious)
    LinearLayout ll_fictitious;
    @BindView(R.id.ll_entity)
    LinearLayout ll_entity;
    @BindView(R.id.tv_no_address)
    TextView tv_no_address;
    @BindView(R.id.ll_have_address)
    LinearLayout ll_have_address;
    @BindView(R.id.ll_go_address_manage)
    LinearLayout ll_go_address_manage;
    @BindView(R.id.tv_buy_goods_name)
    TextView tv_buy_goods_name;

    private StoreBean.GoodsListBean goods;
    /**
     * This stays null until the list or a pick supplies an address. submitOrder refuses physical
     * orders while it is null, and showAddress switches between the filled and empty views based
     * on it.
     */
    private StoreAddressBean address;

    public static void newInstance(Activity activity, StoreBean.GoodsListBean goods) {
        Intent intent = new Intent(activity, ConfirmOrderActivity.class);
        intent.putExtra("key_1", goods);
        activity.startActivity(intent);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initView() {
        setTitle("确认订单");
        // onDeleteAddress depends on the EventBus being enabled for this screen.
        setEventBusEnabled();
        mPresenter = new StoreAddressPresenter();
        // The goods extra must be present, because the lines below and isEntity all read it.
        goods = (StoreBean.GoodsListBean) getObjectExtra("key_1");
        tv_buy_goods_name.setText(goods.getName());
        // The same price text fills both the physical and the virtual block, and only one of the
        // two is visible.
        count_card.setText(goods.getPrice());
        xn_count_carbon.setText(goods.getPrice());
        ll_entity.setVisibility(isEntity() ? View.VISIBLE : View.GONE);
        ll_fictitious.setVisibility(isEntity() ? View.GONE : View.VISIBLE);
        // This runs before any address exists, so the no-address view shows until the list loads.
        showAddress();
    }

    @Override
    public void initData() {
        // Virtual goods need no address, so the list is never fetched for them.
        if (isEntity()) {
            mPresenter.getAddressList();
        }
    }

    private boolean isEntity() {
        return goods.getType() == 1;
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_go_address_manage:
                AddressManageActivity.newInstance(activity, REQUEST_ADDRESS);
                break;
            case R.id.tv_submit_order:
                submitOrder();
                break;
        }
    }

    private void submitOrder() {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods.getId());
        if (isEntity()) {
            if (address == null) {
                toast("请选择收货地址");
                return;
            }
            map.put("address_id", address.getId());
        } else {
            String number = et_hy_number.getText().toString().trim();
            if (TextUtils.isEmpty(number)) {
                toast("请输入充值账号");
                return;
            }
            map.put("number", number);
        }
        FCHttp.post("index.php?r=v1_5/order/submit")
                .upJson(DataUtil.getDataJson(map))
                .execute(new ProgressDialogCallBack<String>(mProgressDialog, true, false) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String carbonScore) {
                        // The response body is stored as the new balance exactly as returned, so a
                        // reply of "120" becomes the saved score; user is an inherited field.
                        user.setCarbon_score(carbonScore);
                        FcUserManager.setUserInfo(user);
                        // The success screen is started before finish, so this screen leaves the
                        // back stack once the next one is up.
                        SubmitSuccessActivity.newInstance(activity);
                        finish();
                    }
                });
    }

    private void showAddress() {
        ll_have_address.setVisibility(address == null ? View.GONE : View.VISIBLE);
        tv_no_address.setVisibility(address == null ? View.VISIBLE : View.GONE);
        if (address != null) {
            tv_name.setText(address.getName());
            tv_phone.setText(address.getMobile());
            // The region parts and the street are joined with no separator.
            tv_address.setText(address.getProvince() + address.getCity() + address.getArea() + address.getAddress());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current address untouched.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK && data != null) {
            address = (StoreAddressBean) data.getSerializableExtra("key_1");
            showAddress();
        }
    }

    /**
     * 地址管理里删了地址：重新取默认地址，免得提交一个已删除的地址。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteAddress(DeleteMessage message) {
        if (isEntity()) {
            mPresenter.getAddressList();
        }
    }

    @Override
    public void setStoreAddress(List<StoreAddressBean> list) {
        // The address is reset first so that a deleted one cannot survive a reload.
        address = null;
        for (StoreAddressBean bean : list) {
            // If several entries are marked default, the last one wins, because the loop does not
            // stop at the first match.
            if (bean.getIs_default() == 1) {
                address = bean;
            }
        }
        // With no default entry the first address is used; an empty list leaves address null and
        // shows the empty view.
        if (address == null && !list.isEmpty()) {
            address = list.get(0);
        }
        showAddress();
    }

    @Override
    public void getAddressFail(ApiException e) {
        toast(e.getMessage());
    }

    @Override
    public void deleSuccess(int position) {
    }
}
