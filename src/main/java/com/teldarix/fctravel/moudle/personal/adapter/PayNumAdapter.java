/*
 * Shows a list of payment installments, one row per OrderPayBean.PayListBean, each labelled with
 * its ordinal in Chinese followed by its final amount. A paid row (status 1) hides its check box
 * and shows a paid label in the primary colour. An unpaid row (status 0) shows the check box,
 * ticked to match the item's select flag, and an unpaid label in color_ff6e6e. The ordinal comes
 * from the row's layout position, so it follows the order of the data list.
 */
package com.teldarix.fctravel.moudle.personal.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.personal.model.OrderPayBean;

import java.util.List;

public class PayNumAdapter extends BaseQuickAdapter<OrderPayBean.PayListBean,BaseViewHolder> {

    public PayNumAdapter(int layoutResId, @Nullable List<OrderPayBean.PayListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderPayBean.PayListBean item) {

        // The label is the ordinal prefix followed directly by the amount; for the third row
        // (position 2) with amount 500 it reads 第三笔 500.
        holder.setText(R.id.tv_pay_num,getIndexText(holder.getLayoutPosition()) + item.getFinal_amount());
        // Only statuses 1 and 0 set the check box and status views; any other status leaves them
        // untouched.
        if (item.getStatus() == 1){
            holder.setVisible(R.id.pay_check,false);
            holder.setTextColor(R.id.tv_pay_status, mContext.getResources().getColor(R.color.colorPrimary));
            holder.setText(R.id.tv_pay_status,"已支付");
        }else if (item.getStatus() == 0){
            holder.setVisible(R.id.pay_check,true);
            ((CheckBox)holder.getView(R.id.pay_check)).setChecked(item.isSelect());
            holder.setTextColor(R.id.tv_pay_status, mContext.getResources().getColor(R.color.color_ff6e6e));
            holder.setText(R.id.tv_pay_status,"未支付");
        }
    }

    /**
     * Maps a zero-based position to the ordinal text: positions 0 to 9 use the Chinese numerals
     * one to ten, and the result is wrapped as 第…笔 with a trailing space that separates it from
     * the amount.
     */
    private String getIndexText(int cursor) {
        String indexText;
        switch (cursor) {
            case 0:
                indexText = "一";
                break;
            case 1:
                indexText = "二";
                break;
            case 2:
                indexText = "三";
                break;
            case 3:
                indexText = "四";
                break;
            case 4:
                indexText = "五";
                break;
            case 5:
                indexText = "六";
                break;
            case 6:
                indexText = "七";
                break;
            case 7:
                indexText = "八";
                break;
            case 8:
                indexText = "九";
                break;
            case 9:
                indexText = "十";
                break;
            default:
                // Past ten rows the label falls back to one-based Arabic digits: position 10 gives
                // 第11笔.
                indexText = String.valueOf(cursor+1);
                break;
        }
        return "第" + indexText +"笔 ";
    }
}
