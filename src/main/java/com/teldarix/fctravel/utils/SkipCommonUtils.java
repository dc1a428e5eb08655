/*
 * Opens the driver-recruit page by passing JumpCenter.jumpPage a new PushBean that has only its
 * type set, to 25, together with the string "司机招募".
 */
package com.teldarix.fctravel.utils;

import android.app.Activity;

import com.teldarix.fctravel.model.User;
import com.teldarix.fctravel.push.PushBean;

/**
 * 公共跳转
 */
public class SkipCommonUtils {

    /**
     * 司机招募 H5（带分享）。地址和带上的用户资料与推送类型 25 相同，由 JumpCenter 拼装；
     * 用的是已保存的当前用户，即 user。
     */
    public static void skipDriverRecruit(Activity activity, User user) {
        PushBean pushBean = new PushBean();
        pushBean.setType(25);
        JumpCenter.jumpPage(activity, "司机招募", pushBean);
    }
}
