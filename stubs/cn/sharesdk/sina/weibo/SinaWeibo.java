/* Stand-in for ShareSDK (not served, plain stand-in): the name of the SinaWeibo share platform. */
package cn.sharesdk.sina.weibo;

public final class SinaWeibo {
    public static final String NAME = "SinaWeibo";

    private SinaWeibo() {
    }
}
