/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's text helper, which no registry serves.
 */
package com.hyphenate.util;

import java.util.Locale;

public class TextFormater {

    /** A size in bytes for display, e.g. 1536 -> "1.50KB". */
    public static String getDataSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024f);
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", size / 1024f / 1024f);
        }
        return String.format(Locale.US, "%.2fGB", size / 1024f / 1024f / 1024f);
    }
}
