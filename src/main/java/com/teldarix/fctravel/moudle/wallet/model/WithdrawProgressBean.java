/*
 * Mutable carrier that WithdrawCashActivity fills through setters from the withdraw response and
 * passes to WithdrawProgress as a Serializable Intent extra. A field that is never set stays null,
 * or 0 for the status, which WithdrawProgress shows as processing.
 */
package com.teldarix.fctravel.moudle.wallet.model;

import java.io.Serializable;

/**
 * 提现进度页要显示的：银行图标、银行名、金额、状态（0 处理中 1 失败 2 成功）。
 */
public class WithdrawProgressBean implements Serializable {
    private String bankLogoUrl;
    private String bankName;
    private String withdrawMoney;
    /**
     * Status code; WithdrawProgress gives 0 and 1 their own text and shows success wording for
     * every other value.
     */
    private int withdrawStatus;

    public String getBankLogoUrl() {
        return bankLogoUrl;
    }

    public void setBankLogoUrl(String bankLogoUrl) {
        this.bankLogoUrl = bankLogoUrl;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getWithdrawMoney() {
        return withdrawMoney;
    }

    public void setWithdrawMoney(String withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }

    public int getWithdrawStatus() {
        return withdrawStatus;
    }

    public void setWithdrawStatus(int withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }
}
