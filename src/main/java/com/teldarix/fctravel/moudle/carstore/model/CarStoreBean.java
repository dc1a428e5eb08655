/*
 * Holds the car-shop home response as a tree of plain holders. The top-level object carries the
 * featured car, the two banners and two lists, and each nested class holds the strings that one
 * card or row shows. There are no setters, so the values are filled in from outside by whatever
 * builds the object from the response. The observable levels expose @Bindable getters for a
 * layout, but nothing here calls notifyPropertyChanged, so bound views show the values present
 * when the binding is evaluated.
 */
package com.teldarix.fctravel.moudle.carstore.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

/**
 * 接口 v1_5/car-shop/index 的返回：车商城页的轮播、主推车型、买车/零售两张横幅和车型列表。
 * 页面用 data binding 显示，所以这几层都是 Observable。
 */
public class CarStoreBean extends BaseObservable {
    private CarDetailBean car_detail;
    private RetailBannerBean retail_banner;
    private BuyCarBannerBean buy_car_banner;
    private List<CarListBean> car_list;
    private List<CarShopBannerBean> car_shop_banner;

    public CarDetailBean getCar_detail() {
        return car_detail;
    }

    @Bindable
    public RetailBannerBean getRetail_banner() {
        return retail_banner;
    }

    public BuyCarBannerBean getBuy_car_banner() {
        return buy_car_banner;
    }

    public List<CarListBean> getCar_list() {
        return car_list;
    }

    public List<CarShopBannerBean> getCar_shop_banner() {
        return car_shop_banner;
    }

    /**
     * 主推车型卡片
     */
    public static class CarDetailBean extends BaseObservable {
        private String name;
        private String summary;
        /**
         * The field keeps the response's spelling avantar, and getAvantar and any binding
         * expression use it as it stands.
         */
        private String avantar;
        private String url;

        @Bindable
        public String getName() {
            return name;
        }

        @Bindable
        public String getSummary() {
            return summary;
        }

        @Bindable
        public String getAvantar() {
            return avantar;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * 零售横幅
     */
    public static class RetailBannerBean extends BaseObservable {
        private String media_url;
        private String url;
        private String title;

        @Bindable
        public String getMedia_url() {
            return media_url;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * 买车横幅
     */
    public static class BuyCarBannerBean extends BaseObservable {
        private String media_url;
        private String url;
        private String title;

        @Bindable
        public String getMedia_url() {
            return media_url;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * 横向车型列表的一项
     */
    public static class CarListBean {
        /**
         * Unlike the three classes above, this row holder and CarShopBannerBean are plain objects,
         * not observables. guide_price is kept as a string and is not parsed as a number.
         */
        private String name;
        private String adver;
        private String guide_price;
        private String url;

        public String getName() {
            return name;
        }

        public String getAdver() {
            return adver;
        }

        public String getGuide_price() {
            return guide_price;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * 顶部轮播
     */
    public static class CarShopBannerBean {
        private String media_url;
        private String url;

        public String getMedia_url() {
            return media_url;
        }

        public String getUrl() {
            return url;
        }
    }
}
