package dy.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地配置存取工具类
 * <p>
 * All values live in one preferences file. Strings read back as "" when absent (callers call
 * equals/endsWith on the result), longs as 0.
 */
public class SharedPreferenceUtil {

    /**
     * The one preferences file of the app.
     */
    private static final String PREFERENCE_NAME = "dy_job_info";

    private SharedPreferenceUtil() {
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 读取字符串，不存在时返回""
     */
    public static String getInfoString(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    /**
     * 保存字符串
     */
    public static void putInfoString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * 读取布尔值
     */
    public static boolean getInfoBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    /**
     * 保存布尔值
     */
    public static void putInfoBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * 保存整数
     */
    public static void putIntInfo(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    /**
     * 读取长整数，不存在时返回0
     */
    public static long getLongInfo(Context context, String key) {
        return getPreferences(context).getLong(key, 0L);
    }

    /**
     * 保存长整数
     */
    public static void putInfoLong(Context context, String key, long value) {
        getPreferences(context).edit().putLong(key, value).apply();
    }

    /**
     * 是否已登录: the "is_login" flag that the login handlers set and logout clears.
     */
    public static boolean isLogin(Context context) {
        return getInfoBoolean(context, "is_login", false);
    }
}
