// Stand-in for ShareSDK's QZone platform (cn.sharesdk.tencent.qzone): a remote social network, see cn.sharesdk.framework.Platform.
package cn.sharesdk.tencent.qzone;

import android.content.Context;

import cn.sharesdk.framework.Platform;

/**
 * QQ空间（经QQ客户端）平台，客户端为 com.tencent.mobileqq。
 */
public class QZone extends Platform {
    public static final String NAME = "QZone";

    public QZone(Context context) {
        super(context, NAME, "com.tencent.mobileqq");
    }
}
