/* Stand-in for ShareSDK (not served, plain stand-in): the name of the Wechat share platform. */
package cn.sharesdk.wechat.friends;

public final class Wechat {
    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
