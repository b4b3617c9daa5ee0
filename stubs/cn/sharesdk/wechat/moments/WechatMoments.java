// Stand-in for ShareSDK's WechatMoments platform (cn.sharesdk.wechat.moments): a remote social network, see cn.sharesdk.framework.Platform.
package cn.sharesdk.wechat.moments;

import android.content.Context;

import cn.sharesdk.framework.Platform;

/**
 * 微信朋友圈平台，客户端为 com.tencent.mm。
 */
public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public WechatMoments(Context context) {
        super(context, NAME, "com.tencent.mm");
    }
}
