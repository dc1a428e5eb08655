/*
 * Holds the ranking response: the current user's own nickname, avatar, ranking and ms at the top
 * level, and totalsort, the board of TotalsortBean rows each with nickname, avatar, ms and reward.
 * Every value is a string, including ranking, so ordering by it needs parsing, and totalsort is
 * null if never filled.
 */
package com.teldarix.fctravel.model;

import java.util.List;

/**
 * 昨日排行：自己的名次与总榜。
 */
public class RankBean {
    private String nick_name;
    private String head_img;
    private String ranking;
    private String ms;
    private List<TotalsortBean> totalsort;

    public String getNick_name() {
        return nick_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getRanking() {
        return ranking;
    }

    public String getMs() {
        return ms;
    }

    public List<TotalsortBean> getTotalsort() {
        return totalsort;
    }

    public static class TotalsortBean {
        private String nick_name;
        private String head_img;
        private String ms;
        private String reward;

        public String getNick_name() {
            return nick_name;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getMs() {
            return ms;
        }

        public String getReward() {
            return reward;
        }
    }
}
