/*
 * Holds one page address returned by the server, read and written through its getter and setter.
 */
package com.teldarix.fctravel.moudle.navigation.bean;

/**
 * 充电页面地址（v1_5/charge/html 的返回）：扫码充电、充电中、订单详情的 H5。
 */
public class SkipUrl {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
