/*
 * Renders coupon cards and lets one card at a time expand its instructions. For each row, convert
 * trims the amount to its whole part, picks the card background and badge from the used/expired
 * status, and shows or hides the use button and check mark depending on the mode passed to the
 * constructor. The expanded card is tracked by its adapter position in the opened field. A click
 * on a card's header changes that field and refreshes both the old and the new row, so the next
 * convert call shows the open or closed state.
 */
package com.teldarix.fctravel.moudle.personal.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.personal.model.CouPonBean;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouPonBean,BaseViewHolder> {
    /**
     * Adapter position of the card whose instructions are shown, or -1 when every card is
     * collapsed; only one card can be open at a time.
     */
    private int opened=-1;
    private int type=0;//0：优惠券 1：使用优惠券

    public CouponAdapter(int layoutResId, @Nullable List<CouPonBean> data, int type) {
        super(layoutResId, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouPonBean item) {
        String amount=item.getDiscount_amount();
        // Keeps only the part before the first '.', so "20.00" shows as "20". The amount must
        // contain a '.', because indexOf returns -1 otherwise and substring(0,-1) throws.
        amount=amount.substring(0,amount.indexOf("."));
        helper.setText(R.id.tv_coupon_money,amount)
                .setText(R.id.tv_coupon_name,item.getCar_name())
                .setText(R.id.tv_effective_time,"有效期至："+item.getEnd_time())
                .setText(R.id.tv_coupon_explain,item.getInstruction())
                .addOnClickListener(R.id.sb_coupon_use_now);
        // An is_used value outside 0 to 2 changes none of these views, so they keep whatever the
        // last item bound to this holder left.
        switch (item.getIs_used()){
            case 0:
                helper.setBackgroundRes(R.id.rl_money,R.drawable.ic_coupon_left_normal);
                // A usable coupon offers the use button only in list mode; in selection mode the
                // row is picked by tapping it instead.
                if(type==0){
                    helper.getView(R.id.sb_coupon_use_now).setVisibility(View.VISIBLE);
                }else{
                    helper.getView(R.id.sb_coupon_use_now).setVisibility(View.GONE);
                }
                helper.getView(R.id.iv_coupon_status).setVisibility(View.GONE);
                break;
            //            0 可使用  1 已使用   2 已过期
            case 1:
                helper.setBackgroundRes(R.id.rl_money,R.drawable.ic_coupon_left_invalid);
                helper.getView(R.id.sb_coupon_use_now).setVisibility(View.GONE);
                helper.getView(R.id.iv_coupon_status).setVisibility(View.VISIBLE);
                helper.setBackgroundRes(R.id.iv_coupon_status,R.drawable.ic_coupon_status_used);
                break;
            case 2:
                helper.setBackgroundRes(R.id.rl_money,R.drawable.ic_coupon_left_invalid);
                helper.getView(R.id.sb_coupon_use_now).setVisibility(View.GONE);
                helper.getView(R.id.iv_coupon_status).setVisibility(View.VISIBLE);
                helper.setBackgroundRes(R.id.iv_coupon_status,R.drawable.ic_coupon_status_invalid);
                break;
        }
        // The check mark appears only in selection mode and only on the selected item; it is
        // hidden otherwise so that recycled holders do not keep an old mark.
        if(type==1&&item.isSelect()){
            helper.getView(R.id.iv_coupon_check).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.iv_coupon_check).setVisibility(View.GONE);
        }
        ImageView arrow=helper.getView(R.id.iv_coupon_arrow);
        if(helper.getAdapterPosition()==opened){
            helper.getView(R.id.tv_coupon_explain).setVisibility(View.VISIBLE);
            arrow.setImageResource(R.drawable.ic_coupon_arrow_up);
        }else{
            helper.getView(R.id.tv_coupon_explain).setVisibility(View.GONE);
            arrow.setImageResource(R.drawable.ic_coupon_arrow_down);
        }
        RxView.clicks(helper.getView(R.id.rl_coupon_explain)).subscribe(o->{//没取消的事件
            // Tapping the open card closes it. Tapping another card moves opened to that card and
            // refreshes both the previous and the new position, which collapses the old card and
            // expands the new one.
            if(opened==helper.getAdapterPosition()){
                opened=-1;
                notifyItemChanged(helper.getAdapterPosition());
            }else{
                int last=opened;
                opened=helper.getAdapterPosition();
                notifyItemChanged(last);
                notifyItemChanged(opened);
            }
        });
    }
}
