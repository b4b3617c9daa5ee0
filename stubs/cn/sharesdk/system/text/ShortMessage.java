// Stand-in for ShareSDK's ShortMessage platform (cn.sharesdk.system.text): sharing by SMS, see cn.sharesdk.framework.Platform.
package cn.sharesdk.system.text;

import android.content.Context;

import cn.sharesdk.framework.Platform;

/**
 * 短信平台，用系统短信，不需要另装客户端。
 */
public class ShortMessage extends Platform {
    public static final String NAME = "ShortMessage";

    public ShortMessage(Context context) {
        super(context, NAME, null);
    }
}
