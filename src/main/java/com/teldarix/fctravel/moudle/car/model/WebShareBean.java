/*
 * Mutable holder of the title, description, link and bitmap type for one share. It is Serializable
 * so it can be put into an Intent when handed to FcWebViewActivity.newInstance.
 */
package com.teldarix.fctravel.moudle.car.model;

import java.io.Serializable;

/**
 * FcWebViewActivity 右上角分享的内容。bitmapType 为 -1 时只分享文字和链接，其它值带上应用图标。
 */
public class WebShareBean implements Serializable {
    private String title;
    private String desc;
    private String url;
    /**
     * This is 0 if setBitmapType is never called. The callers shown set 0 and 2.
     */
    private int bitmapType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getBitmapType() {
        return bitmapType;
    }

    public void setBitmapType(int bitmapType) {
        this.bitmapType = bitmapType;
    }
}
