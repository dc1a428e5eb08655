/*
 * Event carrying one flag, set in the constructor and read through isShow.
 */
package com.teldarix.fctravel.model;

/**
 * EventBus 事件：经纪人认证弹窗是否显示。
 */
public class Authentication {
    private boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public Authentication(boolean isShow) {
        this.isShow = isShow;
    }
}
