// Stand-in for ShareSDK's Sina Weibo platform (cn.sharesdk.sina.weibo): a remote social network, see cn.sharesdk.framework.Platform.
package cn.sharesdk.sina.weibo;

import android.content.Context;

import cn.sharesdk.framework.Platform;

/**
 * 新浪微博平台，客户端为 com.sina.weibo。
 */
public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    public SinaWeibo(Context context) {
        super(context, NAME, "com.sina.weibo");
    }
}
