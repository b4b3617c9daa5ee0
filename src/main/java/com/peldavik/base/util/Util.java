package com.peldavik.base.util;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * 全局工具: the application context, for code that has no context of its own (interceptors,
 * API helpers).
 */
public class Util {

    private static volatile Context context;

    private Util() {
    }

    /**
     * The application context of the running app, taken from the process's ActivityThread the
     * first time it is asked for.
     */
    public static Context getContext() {
        if (context == null) {
            synchronized (Util.class) {
                if (context == null) {
                    try {
                        Class<?> activityThread = Class.forName("android.app.ActivityThread");
                        Method currentApplication = activityThread.getMethod("currentApplication");
                        context = (Context) currentApplication.invoke(null);
                    } catch (Exception e) {
                        throw new IllegalStateException("no application context", e);
                    }
                }
            }
        }
        return context;
    }
}
