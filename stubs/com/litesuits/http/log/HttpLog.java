// Stand-in for LiteHttp's HttpLog (com.litesuits.http.log): the log calls the app makes, written to android.util.Log.
package com.litesuits.http.log;

import android.util.Log;

/**
 * 网络日志，写入 android.util.Log。消息可为 null（记为 "null"）。
 */
public final class HttpLog {
    private static final String TAG = "LiteHttp";

    private HttpLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
