/*
 * Holds one row of the order list as strings plus an int status. All fields are read through
 * getters, and status is the only one that can be changed afterwards.
 */
package com.teldarix.fctravel.moudle.store.model;

/**
 * 接口 v1_5/order/list 的一行：积分商城订单。status 0 未发货，1 已发货，2 已完成，3 已关闭。
 */
public class OrderListBean {
    private String id;
    private String order_no;
    private String name;
    private String price;
    private String goods_num;
    private String order_price;
    private String thumbnail;
    private int status;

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

    /**
     * Changes the status held in this object only; nothing here notifies a list that shows it.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
