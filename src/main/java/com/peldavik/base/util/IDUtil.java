package com.peldavik.base.util;

import android.view.View;

/**
 * View id工具类
 */
public class IDUtil {

    private IDUtil() {
    }

    /**
     * A view id that no resource id and no other generated id uses.
     */
    public static int generateViewId() {
        return View.generateViewId();
    }
}
