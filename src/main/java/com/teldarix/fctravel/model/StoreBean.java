/*
 * Wraps the points-mall goods list. StoreBean itself is not Serializable but each GoodsListBean
 * is, so a single item can be put into an Intent extra on its own while the wrapper cannot. price
 * and redeem_num are strings and need parsing before any comparison or arithmetic.
 */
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
        /** 1 实物（寄到收货地址），2 虚拟（充到填写的号码） */
        private int type;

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

        public int getType() {
            return type;
        }
    }
}
