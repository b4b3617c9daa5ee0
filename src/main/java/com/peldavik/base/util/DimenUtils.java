package com.peldavik.base.util;

import android.content.Context;

/**
 * 尺寸转换工具类
 */
public class DimenUtils {

    private DimenUtils() {
    }

    /**
     * dp转px, rounded to the nearest pixel
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
