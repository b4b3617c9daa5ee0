// Stand-in for ShareSDK's QQ platform (cn.sharesdk.tencent.qq): a remote social network, see cn.sharesdk.framework.Platform.
package cn.sharesdk.tencent.qq;

import android.content.Context;

import cn.sharesdk.framework.Platform;

/**
 * QQ平台，客户端为 com.tencent.mobileqq。
 */
public class QQ extends Platform {
    public static final String NAME = "QQ";

    public QQ(Context context) {
        super(context, NAME, "com.tencent.mobileqq");
    }
}
