package dy.util;

import android.content.Context;

/**
 * 屏幕尺寸工具类
 */
public class ScreenUtil {

    private final Context context;

    private ScreenUtil(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ScreenUtil instance(Context context) {
        return new ScreenUtil(context);
    }

    /**
     * Screen width in pixels.
     */
    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
