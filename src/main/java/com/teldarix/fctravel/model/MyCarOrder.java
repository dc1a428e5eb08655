/*
 * Carries one car order of any kind in a single flat class, with fields for rental, top-up and
 * management-fee orders side by side; this class does not decide which fields carry data for a
 * given type. It implements MultiItemEntity, and getItemType returns type, so a multi-type adapter
 * picks the row layout from the order kind. Every field is read-only here, and money values such
 * as amount, deposit, price, front_price, front_money and discount_amount are strings that need
 * parsing before arithmetic.
 */
package com.teldarix.fctravel.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * 车辆订单（type 1 租购 2 充值 3 管理费）。
 */
public class MyCarOrder implements Serializable, MultiItemEntity {
    /**
     * Drives both getType and getItemType, so a value outside the listed kinds passes through
     * unchanged as the adapter item type.
     */
    private int type;
    private String order_no;
    private int status;
    private int deposit_status; //0待上传 1不通过 2通过
    /**
     * Unlike deposit_status, front_money_status, is_pay_order and status have no code meanings
     * given in this class.
     */
    private int front_money_status;
    private int is_pay_order;
    /**
     * Pairs with deposit_status: the status codes above describe whether this picture is missing,
     * rejected or accepted.
     */
    private String deposit_pic_url;
    private String amount;
    private String begin_time;
    private String end_time;
    private String car_model_name;
    private String car_name;
    private String create_time;
    private String deposit;
    private String discount_amount;
    private String front_money;
    private String front_price;
    private String mobile;
    private String name;
    private String order_time;
    private String plate_number;
    private String price;
    private String shop_name;

    public int getType() {
        return type;
    }

    public String getOrder_no() {
        return order_no;
    }

    public int getStatus() {
        return status;
    }

    public int getDeposit_status() {
        return deposit_status;
    }

    public int getFront_money_status() {
        return front_money_status;
    }

    public int getIs_pay_order() {
        return is_pay_order;
    }

    public String getDeposit_pic_url() {
        return deposit_pic_url;
    }

    public String getAmount() {
        return amount;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getCar_model_name() {
        return car_model_name;
    }

    public String getCar_name() {
        return car_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public String getFront_money() {
        return front_money;
    }

    public String getFront_price() {
        return front_price;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public String getPrice() {
        return price;
    }

    public String getShop_name() {
        return shop_name;
    }

    @Override
    public int getItemType() {
        // Returning the raw type keeps the item type and getType equal for every order.
        return type;
    }
}
