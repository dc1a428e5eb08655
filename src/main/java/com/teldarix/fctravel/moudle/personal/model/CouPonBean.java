/*
 * Holds one coupon and a local select flag for choosing it. It is Serializable, so a coupon can go
 * into an intent or bundle as a whole.
 */
package com.teldarix.fctravel.moudle.personal.model;

import java.io.Serializable;

/**
 * 优惠券（coupon/list）：is_used 0 可使用 1 已使用 2 已过期；select 是选券时的勾选。
 */
public class CouPonBean implements Serializable {
    /**
     * Every field except select is read-only here, with a getter and no setter.
     */
    private int id;
    private String discount_amount;
    private String car_name;
    private String end_time;
    private String instruction;
    private int is_used;
    /**
     * select starts false and is the only field this class lets callers change.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public String getCar_name() {
        return car_name;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getInstruction() {
        return instruction;
    }

    public int getIs_used() {
        return is_used;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
