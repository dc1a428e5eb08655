/*
 * Binds each payment detail row with the project name, the profit prefixed by a plus sign, the
 * level label and the creation time. It then sets a status label whose text and color depend on
 * whether the item is balanced.
 */
package com.teldarix.fctravel.moudle.wallet.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.wallet.model.PaymentDetailBean;

import java.util.List;

public class PaymentDetailAdapter extends BaseQuickAdapter<PaymentDetailBean,BaseViewHolder> {

    public PaymentDetailAdapter(int layoutResId, @Nullable List<PaymentDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentDetailBean item) {


        helper.setText(R.id.tv_payment_title,item.getProject_name());
        // The sign is joined by string concatenation, so a profit of 12.5 shows as "+12.5".
        helper.setText(R.id.tv_payment_money, "+"+item.getAllocation_profit());
        helper.setText(R.id.sb_payment_label,item.getLevel());
        helper.setText(R.id.tv_payment_tiem, item.getCreate_time());
        // Only the value 0 selects color_56b861 with "待返". Any other value, such as 1 or -1, takes
        // the else branch with color_cccccc and "已返". Both branches set the text and the color, so
        // a recycled row never keeps the previous item's status.
        if (item.getIs_balanced() == 0) {
            helper.setTextColor(R.id.tv_payment_status, mContext.getResources().getColor(R.color.color_56b861));
            helper.setText(R.id.tv_payment_status,"待返");
        } else {

            helper.setTextColor(R.id.tv_payment_status, mContext.getResources().getColor(R.color.color_cccccc));
            helper.setText(R.id.tv_payment_status,"已返");
        }

    }
}
