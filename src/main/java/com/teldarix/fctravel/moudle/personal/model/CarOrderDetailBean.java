/*
 * Holds the fields of one car order's details. Each of the 25 fields has a getter, and there are
 * no setters or constructor, so nothing here changes a value after the object is filled. Flags are
 * ints and money, phone and coordinates are strings, so display code gets the values exactly as
 * they were stored.
 */
package com.teldarix.fctravel.moudle.personal.model;

/**
 * 公共出行订单详情（car-order/detail）：status 见 ProgressLine，is_loan 1 为贷款购车，is_navigate 1 可导航到门店。
 */
public class CarOrderDetailBean {
    /**
     * The three int flags default to 0 when not filled, which reads as no loan and no navigation.
     */
    private int is_loan;
    private int status;
    private int is_navigate;
    /**
     * Amounts are kept as strings, so they can be shown as given but must be parsed before any
     * arithmetic, and a missing one stays null.
     */
    private String priceNew;
    private String down_payment;
    private String mobile;
    private String shop_address;
    private String front_money;
    private String car_model;
    private String loan_amount;
    private String car_projects_type;
    private String shop_mobile;
    private String deposit;
    /**
     * order_num and order_no are separate fields with separate getters, so a caller has to choose
     * the one it means.
     */
    private String order_num;
    private String discount_amount;
    private String price;
    private String shop_name;
    private String name;
    private String car_avantar;
    private String front_price;
    private String order_no;
    private String car_name;
    private String order_time;
    /**
     * The shop coordinates are strings as well, so a map or navigation call has to parse both, and
     * either may be null when not filled.
     */
    private String shop_lat;
    private String shop_lon;

    public int getIs_loan() {
        return is_loan;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_navigate() {
        return is_navigate;
    }

    public String getPriceNew() {
        return priceNew;
    }

    public String getDown_payment() {
        return down_payment;
    }

    public String getMobile() {
        return mobile;
    }

    public String getShop_address() {
        return shop_address;
    }

    public String getFront_money() {
        return front_money;
    }

    public String getCar_model() {
        return car_model;
    }

    public String getLoan_amount() {
        return loan_amount;
    }

    public String getCar_projects_type() {
        return car_projects_type;
    }

    public String getShop_mobile() {
        return shop_mobile;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getOrder_num() {
        return order_num;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public String getPrice() {
        return price;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getName() {
        return name;
    }

    public String getCar_avantar() {
        return car_avantar;
    }

    public String getFront_price() {
        return front_price;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getCar_name() {
        return car_name;
    }

    public String getOrder_time() {
        return order_time;
    }

    public String getShop_lat() {
        return shop_lat;
    }

    public String getShop_lon() {
        return shop_lon;
    }
}
