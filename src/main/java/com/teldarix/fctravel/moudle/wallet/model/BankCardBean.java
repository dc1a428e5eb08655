/*
 * Holds one bound bank card parsed from the server and is read only through getters. It is
 * Serializable so WithdrawCashActivity can receive it as an Intent extra from the card picker.
 */
package com.teldarix.fctravel.moudle.wallet.model;

import java.io.Serializable;

/**
 * 已绑定的银行卡（bank-card/list）：accNo 是打码后的卡号，mobile 是银行预留手机号（打码）。
 */
public class BankCardBean implements Serializable {
    /**
     * Server-side card id, which WithdrawCashActivity sends as card_id.
     */
    private int id;
    private String bank_name;
    private String type;
    private String accNo;
    private String pic_url;
    private String bg_image;
    private String mobile;

    public int getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getType() {
        return type;
    }

    public String getAccNo() {
        return accNo;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getBg_image() {
        return bg_image;
    }

    public String getMobile() {
        return mobile;
    }
}
