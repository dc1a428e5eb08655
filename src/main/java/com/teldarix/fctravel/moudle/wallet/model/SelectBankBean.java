/*
 * One bank that can be bound, parsed from the server. Id, name and logo are read-only, and checked
 * is the only field with a setter, so a list can mark the current pick on the item itself.
 */
package com.teldarix.fctravel.moudle.wallet.model;

/**
 * 可绑定的银行（bank-card/banks），checked 是选中标记。
 */
public class SelectBankBean {
    private int id;
    private String bank_name;
    private String pic_url;
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getPic_url() {
        return pic_url;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
