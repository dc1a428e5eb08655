/* Stand-in for ShareSDK (not served, plain stand-in): the name of the WechatMoments share platform. */
package cn.sharesdk.wechat.moments;

public final class WechatMoments {
    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
