/*
 * Read-only holder for one order's details: the same fields as an order-list row plus receiver,
 * contact, address, logistics, timestamps and a close reason. Every field has a getter and none
 * has a setter, and the getters keep the snake_case field names. Prices, quantities and times are
 * held as strings, so any arithmetic or date handling must parse them first.
 */
package com.teldarix.fctravel.moudle.store.model;

/**
 * 接口 v1_5/order/detail 的返回：积分商城订单详情。type 1 实物（有收货人），2 虚拟；status 同 OrderListBean。
 */
public class OrderDetailBean {
    private String id;
    private String order_no;
    private String name;
    private String price;
    private String goods_num;
    private String order_price;
    private String thumbnail;
    /**
     * status and type are the only numeric fields; every other value is kept as text.
     */
    private int status;
    private int type;
    private String receiver;
    private String mobile;
    private String address;
    private String logistics_company;
    private String logistics_no;
    private String create_time;
    private String deliver_time;
    private String complete_time;
    private String closed_reason;

    public String getId() {
        return id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getGoods_num() {
        return goods_num;
    }

    public String getOrder_price() {
        return order_price;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getLogistics_company() {
        return logistics_company;
    }

    public String getLogistics_no() {
        return logistics_no;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDeliver_time() {
        return deliver_time;
    }

    public String getComplete_time() {
        return complete_time;
    }

    public String getClosed_reason() {
        return closed_reason;
    }
}
