/*
 * Carries one string, data, for a payment order, with no parsing or checks.
 */
package com.teldarix.fctravel.moudle.personal.model;

/**
 * @desc 支付订单对应的信息
 */
public class PayInfoBean {

    String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

}
