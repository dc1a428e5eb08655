/*
 * Read-only data for the checkout screen, filled from the server response. Amounts stay as the
 * strings the server sends, and the nested card reuses BankCardBean.
 */
package com.teldarix.fctravel.moudle.wallet.model;

/**
 * 收银台（pay/cashier）：应付金额、订单说明，车辆订单另有已优惠和总价；card 是默认银行卡，没有时为 null。
 */
public class CashierBean {
    private String amount;
    private String info;
    private String discount_amount;
    private String front_price;
    private BankCardBean card;

    public String getAmount() {
        return amount;
    }

    public String getInfo() {
        return info;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public String getFront_price() {
        return front_price;
    }

    public BankCardBean getCard() {
        return card;
    }
}
