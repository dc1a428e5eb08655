/*
 * Read-only record of points earned by sharing: creation time, the pv count, points as a string
 * and an integer status, with no setters.
 */
package com.teldarix.fctravel.model;

/**
 * 分享得积分记录。
 */
public class IntegralBean {
    private String create_time;
    private int pv;
    private String integral;
    private int status;

    public String getCreate_time() {
        return create_time;
    }

    public int getPv() {
        return pv;
    }

    public String getIntegral() {
        return integral;
    }

    public int getStatus() {
        return status;
    }
}
