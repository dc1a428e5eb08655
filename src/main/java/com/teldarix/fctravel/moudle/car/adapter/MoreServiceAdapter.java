/*
 * Shows each MoreServiceBean as a row with its name and a logo image loaded through GlideUtil into
 * iv_service_logo.
 */
package com.teldarix.fctravel.moudle.car.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.car.model.MoreServiceBean;

import java.util.List;

/**
 * 更多服务adapter
 */
public class MoreServiceAdapter extends BaseQuickAdapter<MoreServiceBean, BaseViewHolder> {
    public MoreServiceAdapter(int layoutResId, @Nullable List<MoreServiceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreServiceBean item) {
        helper.setText(R.id.tv_service_name,item.getName());
        // Uses GlideUtil.into rather than the intoDefault call that the other adapters here use.
        GlideUtil.getInstance().into(mContext,item.getLogo(),(ImageView) helper.getView(R.id.iv_service_logo));
    }
}
