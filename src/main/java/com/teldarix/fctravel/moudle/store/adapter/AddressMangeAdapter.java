/*
 * Binds each mailing address to a list row and registers the row's edit and delete buttons as
 * child clicks, which the adapter's owner handles through the adapter's child-click callback.
 */
package com.teldarix.fctravel.moudle.store.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.StoreAddressBean;

import java.util.List;

/**
 * 邮寄地址Adapter
 */
public class AddressMangeAdapter extends BaseQuickAdapter<StoreAddressBean, BaseViewHolder> {
    public AddressMangeAdapter(int layoutResId, @Nullable List<StoreAddressBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreAddressBean item) {
        // The full address is province, city, area and street joined with no separator, and the
        // default icon shows only when is_default equals 1.
        helper.setText(R.id.tv_nick_name, item.getName())
                .setText(R.id.tv_store_phone, item.getMobile())
                .setText(R.id.tv_store_address, item.getProvince() + item.getCity() + item.getArea() + item.getAddress())
                .setVisible(R.id.iv_default,item.getIs_default()==1)
                .addOnClickListener(R.id.sb_address_edit)//添加点击事件
                .addOnClickListener(R.id.sb_address_delete);//添加点击事件

    }
}
