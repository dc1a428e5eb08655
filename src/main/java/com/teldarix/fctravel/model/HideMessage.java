/*
 * Holds one mutable boolean hide flag, set by the constructor and changeable later through
 * setHide; there is no no-argument constructor.
 */
package com.teldarix.fctravel.model;

/**
 * 描述：新手引导隐藏信息
 */

public class HideMessage {
    private boolean isHide;

    public HideMessage(boolean isHide) {
        this.isHide = isHide;
    }

    public boolean isHide() {
        return isHide;
    }

    public void setHide(boolean hide) {
        isHide = hide;
    }
}
