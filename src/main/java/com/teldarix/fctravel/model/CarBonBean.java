/*
 * Holds a carbon-points summary: carbon_score is the total as a string, and list holds ListBean
 * entries, each with a name, order time, an int type and a carbon amount as a string.
 */
package com.teldarix.fctravel.model;

import java.util.List;

/**
 * 碳积分明细。
 */
public class CarBonBean {
    private String carbon_score;
    /**
     * Nothing in this class initialises list, so it is null unless filled from outside; check it
     * before iterating.
     */
    private List<ListBean> list;

    public String getCarbon_score() {
        return carbon_score;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String order_time;
        private int type; //6=扣除
        private String carbon;

        public String getName() {
            return name;
        }

        public String getOrder_time() {
            return order_time;
        }

        public int getType() {
            return type;
        }

        public String getCarbon() {
            return carbon;
        }
    }
}
