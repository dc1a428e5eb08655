/*
 * Version-check holder; Serializable, so it can be put in a Bundle or an Intent extra. Only
 * getters exist, and getDesc returns the stored array itself, so changes to that array affect this
 * object.
 */
package com.teldarix.fctravel.model;

import java.io.Serializable;

/**
 * 接口 v1_5/version/get-version 的返回：最新版本与安装包地址。
 */
public class AppBean implements Serializable {
    private int versionCode;
    private String versionName;
    private int is_forced; //0=可选更新
    private String[] desc;
    private String url; //安装包下载地址

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getIs_forced() {
        return is_forced;
    }

    public String[] getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }
}
