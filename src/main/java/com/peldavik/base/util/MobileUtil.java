package com.peldavik.base.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 设备信息工具类
 */
public class MobileUtil {

    private MobileUtil() {
    }

    /**
     * dp转px, rounded to the nearest pixel
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕高度(px)
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The app's versionName; "" when it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The Android release, e.g. "9".
     */
    public static String getSystemVeriosn() {
        return Build.VERSION.RELEASE;
    }
}
