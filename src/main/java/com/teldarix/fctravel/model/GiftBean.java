/*
 * Describes one newcomer gift package with a title, image URL, reward count and reward item.
 * status is the only field with a setter, so it alone can change after the object is filled.
 */
package com.teldarix.fctravel.model;

/**
 * 新人礼包（status 0 可领 1 已领 2 过期 3 需先认证 4 认证中）。
 */
public class GiftBean {
    private String title;
    private String pic_url;
    private int status;
    private String reward_num;
    private int reward_item;

    public String getTitle() {
        return title;
    }

    public String getPic_url() {
        return pic_url;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReward_num() {
        return reward_num;
    }

    public int getReward_item() {
        return reward_item;
    }
}
