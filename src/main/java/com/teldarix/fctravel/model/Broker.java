/*
 * Row data for a broker. Only remind_count and status have setters, so a row can be updated in
 * place while the other fields stay as loaded.
 */
package com.teldarix.fctravel.model;

/**
 * 团队里待认证的经纪人。
 */
public class Broker {
    private int userId;
    private String nick_name;
    /**
     * Kept as a string; nothing here parses it.
     */
    private String ctime;
    private int remind_count;
    private int status; //1=已提醒

    public int getUserId() {
        return userId;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getCtime() {
        return ctime;
    }

    public int getRemind_count() {
        return remind_count;
    }

    public void setRemind_count(int remind_count) {
        this.remind_count = remind_count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
