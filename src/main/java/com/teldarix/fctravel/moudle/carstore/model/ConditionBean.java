/*
 * Holds the four filter groups of the pick-a-car page as lists. Price range and mileage use the
 * bare id/name item, while brands add an icon and models add a picture by extending it.
 */
package com.teldarix.fctravel.moudle.carstore.model;

import java.util.List;

/**
 * 接口 v1_5/car-shop/condition 的返回：选车页的筛选条件。每组第 0 项是“不限”（id 为空）。
 */
public class ConditionBean {
    /**
     * None of the lists is given a default here, so a group missing from the response stays null.
     */
    private List<BrandBean> car_brand;
    private List<ItemBean> price_range;
    private List<ItemBean> mileage;
    private List<ModelBean> car_model;

    public List<BrandBean> getCar_brand() {
        return car_brand;
    }

    public List<ItemBean> getPrice_range() {
        return price_range;
    }

    public List<ItemBean> getMileage() {
        return mileage;
    }

    public List<ModelBean> getCar_model() {
        return car_model;
    }

    /**
     * 价格区间、续航里程
     */
    public static class ItemBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * 品牌（带图标）
     */
    public static class BrandBean extends ItemBean {
        /**
         * BrandBean and ModelBean inherit id and name, so an entry of either list can be handled
         * as an ItemBean.
         */
        private String icon;

        public String getIcon() {
            return icon;
        }
    }

    /**
     * 车型（带图片）
     */
    public static class ModelBean extends ItemBean {
        private String pic_url;

        public String getPic_url() {
            return pic_url;
        }
    }
}
