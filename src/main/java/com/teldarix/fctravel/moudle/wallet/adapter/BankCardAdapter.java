/*
 * Fills each bank card row with the card's bank name, type and account number, then loads its logo
 * and background image through GlideUtil. The base adapter calls convert for each row as it is
 * bound, with the item at that position.
 */
package com.teldarix.fctravel.moudle.wallet.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.view_and_util.util.GlideUtil;
import com.teldarix.fctravel.R;
import com.teldarix.fctravel.moudle.wallet.model.BankCardBean;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<BankCardBean, BaseViewHolder> {

    public BankCardAdapter(int layoutResId, @Nullable List<BankCardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardBean item) {
        // Each setText returns the holder, which lets the three text fields be set in one chain.
        helper.setText(R.id.tv_card_bank_name, item.getBank_name())
                .setText(R.id.tv_card_bank_type, item.getType())
                .setText(R.id.tv_card_bank_no, item.getAccNo());

        GlideUtil.getInstance().intoDefault(mContext,item.getPic_url(),(ImageView) helper.getView(R.id.iv_card_bank_logo));
        // Unlike the logo, the background goes through loadRoundImage, which receives the value 6
        // as given.
        GlideUtil.getInstance().loadRoundImage(mContext, item.getBg_image(),6,(ImageView) helper.getView(R.id.iv_bank_bg));
    }
}
