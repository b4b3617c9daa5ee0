/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's path helper, which no registry serves: where chat
 * images (e.g. camera shots to send) are kept.
 */
package com.hyphenate.util;

import android.os.Environment;

import java.io.File;

public class PathUtil {

    private static final PathUtil INSTANCE = new PathUtil();

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    public File getImagePath() {
        return new File(Environment.getExternalStorageDirectory(), "chat/image");
    }
}
