/*
 * Read-only holder of the love-car/info response. Every field is a String with only a getter, so
 * values stay as received, including amounts such as deposit and manage_fee. MyLoveCarActivity
 * reads the three order numbers to choose between due and paid, and passes the whole bean to
 * LoveCarDetailActivity as a Serializable extra.
 */
package com.teldarix.fctravel.moudle.lovecar.model;

import java.io.Serializable;

/**
 * 接口 v1_5/love-car/info 的返回：司机的爱车和它的押金、管理费、保险。某项的 *_order_no 不为空时该项待缴。
 */
public class MyLoveCarBean implements Serializable {
    private String car_name;
    private String style;
    private String plate_number;
    private String frame_no;
    private String add_time;
    private String deposit;
    private String deposit_order_no;
    private String manage_fee;
    /**
     * The expiry of the management fee, shown after 有效期至; insurance_time plays the same part for
     * insurance.
     */
    private String manage_time;
    private String manage_order_no;
    private String insurance_time;
    private String insurance_no;
    private String insurance_company;
    private String insurance_order_no;

    public String getCar_name() {
        return car_name;
    }

    public String getStyle() {
        return style;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public String getFrame_no() {
        return frame_no;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDeposit_order_no() {
        return deposit_order_no;
    }

    public String getManage_fee() {
        return manage_fee;
    }

    public String getManage_time() {
        return manage_time;
    }

    public String getManage_order_no() {
        return manage_order_no;
    }

    public String getInsurance_time() {
        return insurance_time;
    }

    public String getInsurance_no() {
        return insurance_no;
    }

    public String getInsurance_company() {
        return insurance_company;
    }

    public String getInsurance_order_no() {
        return insurance_order_no;
    }
}
