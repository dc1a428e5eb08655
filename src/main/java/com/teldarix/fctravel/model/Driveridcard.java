/*
 * Carries ID-card identity data. Setters fill the card fields before submission, while status and
 * reason have only getters and are never assigned here. depart, front_url and back_url have
 * setters but no getters, so once set they cannot be read back through this class.
 */
package com.teldarix.fctravel.model;

import java.io.Serializable;

/**
 * 身份证信息：实名认证提交 v1_5/user/save-info 的请求体，也是 User.idcard（status 0 未提交 1 审核中 2 通过 3 失败，reason 失败原因）。
 */
public class Driveridcard implements Serializable {
    private String name;
    private String sex;
    private String address;
    private String id_num;
    private String depart; //签发机关
    private String start_time;
    private String end_time;
    private String front_url;
    private String back_url;
    /**
     * No setter exists, so on an object built locally with the setters, status stays 0, which the
     * class comment lists as not submitted.
     */
    private int status;
    /**
     * Read-only through this class, with no setter, and null when never filled.
     */
    private String reason;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getId_num() {
        return id_num;
    }

    public void setId_num(String id_num) {
        this.id_num = id_num;
    }

    public void setDepart(String depart) {
        this.depart = depart;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFront_url(String front_url) {
        this.front_url = front_url;
    }

    public void setBack_url(String back_url) {
        this.back_url = back_url;
    }

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }
}
