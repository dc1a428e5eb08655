package com.teldarix.fctravel.model;

import java.io.Serializable;
import java.util.List;

/**
 * 接口 v1_5/goods/goods 的返回：积分商城商品。
 */
public class StoreBean {
    private List<GoodsListBean> goodsList;

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public static class GoodsListBean implements Serializable {
        private int id;
        private String name;
        private String price;
        private String redeem_num;
        private String thumbnail;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getRedeem_num() {
            return redeem_num;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }
}
