// Stand-in for ShareSDK (cn.sharesdk.framework): how a platform reports the outcome of share / authorize / showUser.
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * 平台操作的结果回调。action 为 Platform.ACTION_AUTHORIZING / ACTION_USER_INFOR / ACTION_SHARE。
 */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
