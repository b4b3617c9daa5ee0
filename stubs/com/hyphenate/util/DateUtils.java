/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's date helper, which no registry serves.
 */
package com.hyphenate.util;

import java.util.Locale;

public class DateUtils {

    /** A duration in milliseconds as minutes:seconds, e.g. 65000 -> "01:05". */
    public static String toTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
