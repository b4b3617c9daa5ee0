// Stand-in for blankj AndroidUtilCode's DeviceUtils (com.blankj.utilcode.util): the device id the app asks for,
// read from the Android APIs (Settings.Secure.ANDROID_ID, else the Build values).
package com.blankj.utilcode.util;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * 设备信息。
 */
public final class DeviceUtils {
    /** 部分设备共有的同一个 ANDROID_ID，不能区分设备 */
    private static final String SHARED_ANDROID_ID = "9774d56d682e549c";

    private DeviceUtils() {
    }

    /**
     * 设备的唯一标识：本机的 ANDROID_ID；取不到（或为各机共有的那个值）时，用由 Build 各值算出的 UUID（同一设备不变）。
     */
    public static String getUniqueDeviceId() {
        Application app = currentApplication();
        if (app != null) {
            String androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(androidId) && !SHARED_ANDROID_ID.equals(androidId)) {
                return androidId;
            }
        }
        String build = Build.BRAND + "/" + Build.MANUFACTURER + "/" + Build.MODEL + "/" + Build.DEVICE + "/"
                + Build.BOARD + "/" + Build.HARDWARE + "/" + Build.FINGERPRINT;
        return UUID.nameUUIDFromBytes(build.getBytes(Charset.forName("UTF-8"))).toString().replace("-", "");
    }

    /** 本进程的 Application（工具方法不带 Context，由框架取得） */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
