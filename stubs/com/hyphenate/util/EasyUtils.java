/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's helper, which no registry serves.
 */
package com.hyphenate.util;

import android.app.Activity;

public class EasyUtils {

    /** Whether nothing of the app lies below this activity in its task. */
    public static boolean isSingleActivity(Activity activity) {
        return activity.isTaskRoot();
    }
}
