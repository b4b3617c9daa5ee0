// Stand-in for Tencent MTA analytics (com.tencent.stat): analytics is a remote service, so page reports are no-ops.
package com.tencent.stat;

import android.content.Context;

/**
 * 页面统计（无统计服务，什么也不上报）。
 */
public final class StatService {
    private StatService() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onStop(Context context) {
    }
}
