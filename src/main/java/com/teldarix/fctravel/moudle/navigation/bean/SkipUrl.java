package com.teldarix.fctravel.moudle.navigation.bean;

/**
 * 要打开的网页地址（charge/html）。
 */
public class SkipUrl {
    private String url;

    public String getUrl() {
        return url;
    }
}
