// Stand-in for the Baidu Map SDK (com.baidu.mapapi.SDKInitializer). The real SDK loads its
// native engine and checks the app key with Baidu's servers; neither exists on this host.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private SDKInitializer() {
    }

    /**
     * Nothing has to be loaded or registered for the stand-in map and search classes, so this only
     * checks its argument as the real call does.
     */
    public static void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
    }
}
