/*
 * Binds each withdrawal record row from a PaymentDetailBean with the name, the amount prefixed by
 * a minus sign, the time and the status name. It then colors the status text according to the
 * status code.
 */
package com.teldarix.fctravel.moudle.wallet.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.wallet.model.PaymentDetailBean;

import java.util.List;

public class WithdrawRecordAdapter extends BaseQuickAdapter<PaymentDetailBean, BaseViewHolder> {

    public WithdrawRecordAdapter(int layoutResId, @Nullable List<PaymentDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentDetailBean item) {
        helper.setText(R.id.name,item.getName())
                .setText(R.id.money,"-"+item.getTran_amt())
                .setText(R.id.time,item.getCreate_time())
                .setText(R.id.type,item.getStatus_name());

        // This default applies to every status other than 0 and 1; status 2, for example, keeps
        // color_56b861.
        int resid = R.color.color_56b861;

        switch (item.getStatus()){
            case 0:
                resid = R.color.color_cccccc;
                break;
            case 1:
                resid = R.color.red;
                break;
        }

        // The color is set on every bind, so recycled rows do not keep a previous item's color.
        helper.setTextColor(R.id.type,mContext.getResources().getColor(resid));
    }
}
