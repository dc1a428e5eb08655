/*
 * Holds the lease-list response as a single list of lease cars, each with four strings: name,
 * model, thumbnail and url.
 */
package com.teldarix.fctravel.moudle.carstore.model;

import java.util.List;

/**
 * 接口 v1_5/car-shop/lease-list 的返回：可租的车。
 */
public class DriverAndLeaseBean {
    private List<LeaseListBean> lease_list;

    public List<LeaseListBean> getLease_list() {
        return lease_list;
    }

    public static class LeaseListBean {
        private String name;
        private String model;
        private String thumbnail;
        private String url;

        public String getName() {
            return name;
        }

        public String getModel() {
            return model;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public String getUrl() {
            return url;
        }
    }
}
