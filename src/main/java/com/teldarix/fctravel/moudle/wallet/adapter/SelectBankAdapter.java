/*
 * Shows each bank as a name, an icon loaded from its picture URL with GlideApp, and a selection
 * mark that is visible only when the item is checked.
 */
package com.teldarix.fctravel.moudle.wallet.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.view_and_util.util.GlideApp;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.wallet.model.SelectBankBean;

import java.util.List;

public class SelectBankAdapter extends BaseQuickAdapter<SelectBankBean, BaseViewHolder> {

    public SelectBankAdapter(int layoutResId, @Nullable List<SelectBankBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBankBean item) {
        helper.setText(R.id.tv_select_bank_name,item.getBank_name())
                .setVisible(R.id.iv_bank_selected,item.isChecked());
        // The load is asynchronous, so the icon appears only once the image has arrived.
        GlideApp.with(mContext).load(item.getPic_url())
                .into((ImageView)helper.getView(R.id.iv_select_bank_icon));

    }
}
