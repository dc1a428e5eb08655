package com.teldarix.fctravel.net;

/**
 * Server result codes.
 */
public class ComParamContact {
    public static final int HTTP_SUCESS = 0;// 请求成功
    public static final int ACCESS_TOKEN_EXPIRED=1012;// 登录过期
    public static final int OTHER_PHONE_LOGINED=1014;//其他设备登陆
    public static final int ACCESS_NO_TOKEN=1013;//用户没有token
    public static final int PHONE_NO_DISTINGUISH=1018;//手机无法识别


}
