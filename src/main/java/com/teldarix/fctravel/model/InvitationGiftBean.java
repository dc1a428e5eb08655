/*
 * Holds two invitee lists, one per identity stage, each entry carrying a user id, nickname,
 * reminder count and status. The two nested types have the same fields but are separate classes,
 * so code written for one list cannot take entries from the other without conversion. Only
 * remind_count and status have setters, so an entry can be updated in place after a reminder
 * without rebuilding the list.
 */
package com.teldarix.fctravel.model;

import java.io.Serializable;
import java.util.List;

/**
 * 邀请有礼：实名认证和司机认证的好友。
 */
public class InvitationGiftBean implements Serializable {
    private List<IdIdentifyBean> idIdentify;
    private List<DriverIdentifyBean> driverIdentify;

    public List<IdIdentifyBean> getIdIdentify() {
        return idIdentify;
    }

    public List<DriverIdentifyBean> getDriverIdentify() {
        return driverIdentify;
    }

    public static class IdIdentifyBean implements Serializable {
        private int userId;
        private String nick_name;
        private int remind_count;
        private int status; //1=已提醒

        public int getUserId() {
            return userId;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getRemind_count() {
            return remind_count;
        }

        /**
         * Stores whatever value it is given; nothing here bounds or increments the count, so the
         * caller computes the new value.
         */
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

    public static class DriverIdentifyBean implements Serializable {
        private int userId;
        private String nick_name;
        private int remind_count;
        private int status;

        public int getUserId() {
            return userId;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getRemind_count() {
            return remind_count;
        }

        public void setRemind_count(int remind_count) {
            // Same behaviour as in IdIdentifyBean: the caller supplies the new count.
            this.remind_count = remind_count;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
