// Stand-in for ShareSDK (cn.sharesdk.framework): sharing to and signing in with social networks is a remote service
// that is not reachable here, so every share / authorize / showUser reports "cancelled" (onCancel) to the platform's
// listener.
//
// TEST HOOK: ShareSDK.setNextResult(action, result, data) sets the outcome of the next call of that action
// (Platform.ACTION_SHARE, ACTION_AUTHORIZING or ACTION_USER_INFOR) on any platform, once:
//   RESULT_COMPLETE -> onComplete(platform, action, data); the platform's PlatformDb takes "token", "userId",
//                      "userName", "userIcon", "userGender" from data;
//   RESULT_ERROR    -> onError(platform, action, Throwable(data "error", if given));
//   RESULT_CANCEL   -> onCancel(platform, action), as without the hook.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * 分享 SDK 入口：初始化，按名字取平台。
 */
public final class ShareSDK {
    public static final int RESULT_CANCEL = 0;
    public static final int RESULT_COMPLETE = 1;
    public static final int RESULT_ERROR = 2;

    private static final Map<String, Platform> PLATFORMS = new HashMap<>();
    private static final Map<Integer, Outcome> NEXT_RESULTS = new HashMap<>();

    private ShareSDK() {
    }

    /** 初始化：没有远端服务，什么也不做 */
    public static void initSDK(Context context) {
    }

    /** 初始化（带 appKey）：没有远端服务，什么也不做 */
    public static void initSDK(Context context, String appKey) {
    }

    /** 按名字（各平台类的 NAME）取平台；同名平台是同一个对象（保存其授权信息） */
    public static synchronized Platform getPlatform(Context context, String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            if (Wechat.NAME.equals(name)) {
                platform = new Wechat(app);
            } else if (WechatMoments.NAME.equals(name)) {
                platform = new WechatMoments(app);
            } else if (QQ.NAME.equals(name)) {
                platform = new QQ(app);
            } else if (QZone.NAME.equals(name)) {
                platform = new QZone(app);
            } else if (ShortMessage.NAME.equals(name)) {
                platform = new ShortMessage(app);
            } else if (SinaWeibo.NAME.equals(name)) {
                platform = new SinaWeibo(app);
            } else {
                return null;
            }
            PLATFORMS.put(name, platform);
        }
        return platform;
    }

    /** 测试用：设定下一次 action 调用的结果（只用一次），见文件开头 */
    public static synchronized void setNextResult(int action, int result, HashMap<String, Object> data) {
        NEXT_RESULTS.put(action, new Outcome(result, data));
    }

    static synchronized Outcome takeNextResult(int action) {
        return NEXT_RESULTS.remove(action);
    }

    static final class Outcome {
        final int result;
        final HashMap<String, Object> data;

        Outcome(int result, HashMap<String, Object> data) {
            this.result = result;
            this.data = data;
        }
    }
}
