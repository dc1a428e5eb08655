/*
 * Holder for the agent page: plan steps, ranking rows, exam notices and news, each modeled by a
 * small nested class that exposes only getters.
 */
package com.teldarix.fctravel.model;

import java.util.List;

/**
 * 接口 v1_5/news/news 的返回：经纪人页的闯关、排行与考试启示。
 */
public class AgentBean {
    /**
     * No initializers, so each list stays null unless it is filled.
     */
    private List<PlanBean> plan;
    private List<RankListBean> rankList;
    private List<EmamineNoticeBean> emamineNotice;
    private List<BrokerNewsBean> brokerNews;

    public List<PlanBean> getPlan() {
        return plan;
    }

    public List<RankListBean> getRankList() {
        return rankList;
    }

    public List<EmamineNoticeBean> getEmamineNotice() {
        return emamineNotice;
    }

    public static class PlanBean {
        private int id;
        private int isLearn; //0未学 1通过 2未解锁 3学过未通过
        private String title;

        public int getId() {
            return id;
        }

        public int getIsLearn() {
            return isLearn;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * One ranking row; all three fields are strings, reward included.
     */
    public static class RankListBean {
        private String head_img;
        private String nick_name;
        private String reward;

        public String getHead_img() {
            return head_img;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getReward() {
            return reward;
        }
    }

    /**
     * Holds a single content string per notice.
     */
    public static class EmamineNoticeBean {
        private String content;

        public String getContent() {
            return content;
        }
    }

    public static class BrokerNewsBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
