/* Stand-in for ShareSDK (not served, plain stand-in): hands out the share platforms by name. */
package cn.sharesdk.framework;

import java.util.Arrays;
import java.util.List;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public final class ShareSDK {
    private static final List<String> PLATFORMS = Arrays.asList(Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME, SinaWeibo.NAME);

    private ShareSDK() {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name, PLATFORMS.contains(name));
    }
}
