/*
 * Holds the pay page totals and the list of payment installments. It extends BaseObservable, but
 * none of these getters sends change notifications, so bound views read the values only when they
 * are bound.
 */
package com.teldarix.fctravel.moudle.personal.model;

import android.databinding.BaseObservable;

import java.util.List;

/**
 * 订单支付（car-order/order-pay）：优惠后应付、已优惠金额和分笔支付的各笔。
 */
public class OrderPayBean extends BaseObservable {
    private String offer_price;
    private String discount_amount;
    /**
     * pay_list stays null when it was never filled, so iterating it needs a null check.
     */
    private List<PayListBean> pay_list;

    public String getOffer_price() {
        return offer_price;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public List<PayListBean> getPay_list() {
        return pay_list;
    }

    /**
     * 一笔：pay_no 是这笔的支付单号，status 0 未支付 1 已支付，select 是勾选。
     */
    public static class PayListBean {
        private String pay_no;
        private String final_amount;
        private int status;
        /**
         * select is local, starts false, and is the only field of an installment that has a
         * setter.
         */
        private boolean select;

        public String getPay_no() {
            return pay_no;
        }

        public String getFinal_amount() {
            return final_amount;
        }

        public int getStatus() {
            return status;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
