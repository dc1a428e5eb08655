/*
 * Holds team-growth data: top-level friend_num and team_num totals, and a list of ListBean
 * members, each with a nickname, creation time and their own friend and team counts. Counts are
 * strings, so summing them needs parsing, and list may be null.
 */
package com.teldarix.fctravel.model;

import java.util.List;

/**
 * 团队成长。
 */
public class ReamGrowBean {
    private String friend_num;
    private String team_num;
    private List<ListBean> list;

    public String getFriend_num() {
        return friend_num;
    }

    public String getTeam_num() {
        return team_num;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String nick_name;
        private String create_time;
        private String friend_num;
        private String team_num;

        public String getNick_name() {
            return nick_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getFriend_num() {
            return friend_num;
        }

        public String getTeam_num() {
            return team_num;
        }
    }
}
