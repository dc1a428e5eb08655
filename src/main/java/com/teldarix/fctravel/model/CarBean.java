/*
 * Home page data: car entries, one large picture, news items, ads and a messageStatus number.
 * CarListBean and LargePicBean share the same three string fields but are separate types. Each ad
 * also carries a type number and a nested ParamsBean holding a url.
 */
package com.teldarix.fctravel.model;

import java.util.List;

/**
 * 接口 v1_5/index/index 的返回：首页的车、大图、快讯和广告。
 */
public class CarBean {
    /**
     * No initializers, so the lists and large_pic stay null unless they are filled.
     */
    private List<CarListBean> car_list;
    private LargePicBean large_pic;
    private List<NewsBean> news;
    private List<AdsBean> ads;
    /**
     * 0 by default; this class does not interpret its values.
     */
    private int messageStatus;

    public List<CarListBean> getCar_list() {
        return car_list;
    }

    public LargePicBean getLarge_pic() {
        return large_pic;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    public List<AdsBean> getAds() {
        return ads;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public static class CarListBean {
        private String media_url;
        private String title;
        private String url;

        public String getMedia_url() {
            return media_url;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class LargePicBean {
        private String media_url;
        private String title;
        private String url;

        public String getMedia_url() {
            return media_url;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class NewsBean {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class AdsBean {
        private int id;
        private String media_url;
        private String title;
        /**
         * Plain int; nothing here maps it to any behaviour.
         */
        private int type;
        /**
         * getParams().getUrl() throws a NullPointerException when params was never filled.
         */
        private ParamsBean params;

        public int getId() {
            return id;
        }

        public String getMedia_url() {
            return media_url;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public ParamsBean getParams() {
            return params;
        }

        public static class ParamsBean {
            private String url;

            public String getUrl() {
                return url;
            }
        }
    }
}
