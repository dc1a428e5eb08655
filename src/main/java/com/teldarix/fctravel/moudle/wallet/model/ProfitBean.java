/*
 * Read-only wallet summary parsed from the server. Every amount stays a string as sent, so any
 * arithmetic must parse it first.
 */
package com.teldarix.fctravel.moudle.wallet.model;

/**
 * 钱包（trade-broker/wallet）：账户余额、可提现金额、本月和上月收益。
 */
public class ProfitBean {
    private String balance;
    private String take_money;
    private String current_month;
    private String last_month;

    public String getBalance() {
        return balance;
    }

    public String getTake_money() {
        return take_money;
    }

    public String getCurrent_month() {
        return current_month;
    }

    public String getLast_month() {
        return last_month;
    }
}
