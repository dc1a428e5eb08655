/*
 * Read-only service-package order with shop, car model, contact name and mobile, interview time
 * and creation time, plus the status and is_am flags. is_am is a plain int, so any value other
 * than 1, including the default 0, reads as not morning.
 */
package com.teldarix.fctravel.model;

import java.io.Serializable;

/**
 * 服务包订单（status 0 待确认 2 已取消）。
 */
public class MyOrderBean implements Serializable {
    private String shop;
    private String create_time;
    private String car_model;
    private String name;
    private String mobile;
    private String interview_time;
    private int status;
    private int is_am; //1=上午

    public String getShop() {
        return shop;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCar_model() {
        return car_model;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getInterview_time() {
        return interview_time;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_am() {
        return is_am;
    }
}
