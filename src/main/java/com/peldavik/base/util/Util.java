package com.peldavik.base.util;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * 全局工具: the application context, for code that has no context of its own (interceptors,
 * API helpers).
 */
public class Util {

    private Util() {
    }

    /**
     * The application context of the running app, taken from the process's ActivityThread each time
     * it is asked for (a host may start the application anew, as Robolectric does for each test).
     */
    public static Context getContext() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method currentApplication = activityThread.getMethod("currentApplication");
            return (Context) currentApplication.invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application context", e);
        }
    }
}
