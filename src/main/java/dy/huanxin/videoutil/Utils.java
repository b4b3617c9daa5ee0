package dy.huanxin.videoutil;

import android.os.Build;

/**
 * 视频缩略图加载用到的系统版本判断
 */
public class Utils {

    private Utils() {
    }

    /** Android 3.0 (API 11) 及以上 */
    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /** Android 4.1 (API 16) 及以上 */
    public static boolean hasJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
