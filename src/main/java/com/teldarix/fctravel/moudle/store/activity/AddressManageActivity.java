/*
 * Lists the user's shipping addresses through StoreAddressPresenter and lets them be added,
 * edited, deleted or picked. The presenter answers through the StoreAddressContract.View methods:
 * setStoreAddress replaces the list, getAddressFail shows a toast, and deleSuccess removes the row
 * and posts a DeleteMessage. Add and edit both open AddAddressActivity under REQUEST_EDIT, and a
 * RESULT_OK return triggers a fresh list load. Tapping a row finishes the screen with that address
 * in key_1.
 */
package com.teldarix.fctravel.moudle.store.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.teldarix.fcnetwork.exception.ApiException;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.base.activity.BaseTitleActivity;
import com.teldarix.fctravel.model.StoreAddressBean;
import com.teldarix.fctravel.moudle.store.adapter.AddressMangeAdapter;
import com.teldarix.fctravel.moudle.store.model.DeleteMessage;
import com.teldarix.fctravel.moudle.store.mvp.StoreAddressContract;
import com.teldarix.fctravel.moudle.store.mvp.StoreAddressPresenter;
import com.teldarix.fctravel.view.SettingItemView;
import com.teldarix.fctravel.view.dialog.CommonDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 收货地址管理（ship-address/list、ship-address/del）：新增、编辑、删除；从确认订单打开时点一行即选中它。
 */
public class AddressManageActivity extends BaseTitleActivity<StoreAddressPresenter> implements StoreAddressContract.View {
    /**
     * One request code covers both add and edit, since either result only needs the list reloaded.
     */
    private static final int REQUEST_EDIT = 1;

    @BindView(R.id.rv_address_manage)
    RecyclerView rv_address_manage;
    @BindView(R.id.siv_dzgl)
    SettingItemView siv_dzgl;

    private AddressMangeAdapter mAdapter;
    private CommonDialog commonDialog;

    /**
     * 为选择地址打开，选中的地址以 key_1 返回。
     */
    public static void newInstance(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AddressManageActivity.class), requestCode);
    }

    @Override
    public int getViewByXml() {
        return R.layout.activity_address_manage;
    }

    @Override
    public void initView() {
        setTitle("收货地址");
        // initData and the click handlers call the presenter, so it has to exist before either of
        // them runs.
        mPresenter = new StoreAddressPresenter();
        siv_dzgl.setOnClickListener(v -> AddAddressActivity.newInstance(activity, null, REQUEST_EDIT));
        // The adapter starts with no data, and setStoreAddress fills it once the presenter
        // answers.
        mAdapter = new AddressMangeAdapter(R.layout.item_store_address, null);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Every row tap ends the screen with a result, whether or not it was opened to choose
            // an address.
            setResult(RESULT_OK, new Intent().putExtra("key_1", mAdapter.getData().get(position)));
            finish();
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The bean and position are captured here, and the delete dialog reuses them when
            // confirmed.
            StoreAddressBean bean = mAdapter.getData().get(position);
            if (view.getId() == R.id.sb_address_edit) {
                AddAddressActivity.newInstance(activity, bean, REQUEST_EDIT);
            } else if (view.getId() == R.id.sb_address_delete) {
                commonDialog = new CommonDialog.Builder(activity)
                        .setMessage("确定删除该地址吗？")
                        .setOnCommonDialogClickListener(new CommonDialog.OnCommonDialogClickListener() {
                            @Override
                            public void onCancelClick() {
                                commonDialog.dismiss();
                            }

                            @Override
                            public void onOkClick() {
                                commonDialog.dismiss();
                                // The position goes through the presenter and comes back in
                                // deleSuccess, which uses it to drop the matching row.
                                mPresenter.deleteAddress(bean.getId(), position);
                            }
                        })
                        .create();
                commonDialog.show();
            }
        });
        rv_address_manage.setLayoutManager(new LinearLayoutManager(this));
        rv_address_manage.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mPresenter.getAddressList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            mPresenter.getAddressList();
        }
    }

    @Override
    public void setStoreAddress(List<StoreAddressBean> list) {
        mAdapter.setNewData(list);
    }

    @Override
    public void getAddressFail(ApiException e) {
        toast(e.getMessage());
    }

    @Override
    public void deleSuccess(int position) {
        // Removing the row by position keeps the list in step without a reload.
        mAdapter.remove(position);
        // ConfirmOrderActivity subscribes to this event and reloads its address when it arrives.
        EventBus.getDefault().post(new DeleteMessage());
    }
}
