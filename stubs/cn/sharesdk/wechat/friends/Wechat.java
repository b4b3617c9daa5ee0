// Stand-in for ShareSDK's Wechat platform (cn.sharesdk.wechat.friends): a remote social network, see cn.sharesdk.framework.Platform.
package cn.sharesdk.wechat.friends;

import android.content.Context;

import cn.sharesdk.framework.Platform;

/**
 * 微信好友平台，客户端为 com.tencent.mm。
 */
public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat(Context context) {
        super(context, NAME, "com.tencent.mm");
    }
}
