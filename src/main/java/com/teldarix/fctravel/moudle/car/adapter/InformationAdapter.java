/*
 * Shows news items in two layouts chosen by item type: type 0 uses adapter_information_right and
 * type 1 uses adapter_information_bottom. BaseMultiItemQuickAdapter picks the layout from each
 * InformationBean's type, so both layouts must contain every view id that convert sets. convert
 * fills the title, time, label, count and thumbnail.
 */
package com.teldarix.fctravel.moudle.car.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.model.InformationBean;

import java.util.List;

/**
 * 资讯 -->adapter
 */
 public class InformationAdapter extends BaseMultiItemQuickAdapter<InformationBean, BaseViewHolder> {


    public InformationAdapter(Context context, List<InformationBean> data) {
        super(data);

        // Each item's type must be 0 or 1, because only these two layouts are registered.
        addItemType(0, R.layout.adapter_information_right);
        addItemType(1, R.layout.adapter_information_bottom);



    }

    @Override
    protected void convert(BaseViewHolder helper, InformationBean item) {
        helper.setText(R.id.tv_inform_title_one,item.getTitle())
                .setText(R.id.tv_inform_time,item.getCreate_time())
                .setText(R.id.sb_inform_count,String.valueOf(item.getClick_rate()+item.getDefault_click_rate()));
        helper.setText(R.id.sb_get_integral,item.getLabel());
        //图标
        GlideUtil.getInstance().intoDefault(mContext,item.getThumbnail(),(ImageView) helper.getView(R.id.iv_inform_one));


    }


}
