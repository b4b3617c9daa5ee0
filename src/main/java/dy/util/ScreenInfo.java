package dy.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕信息: the display metrics of an activity's screen (widthPixels, heightPixels, density, ...).
 */
public class ScreenInfo extends DisplayMetrics {

    public static ScreenInfo getScreenInfo(Activity activity) {
        ScreenInfo info = new ScreenInfo();
        activity.getWindowManager().getDefaultDisplay().getMetrics(info);
        return info;
    }
}
