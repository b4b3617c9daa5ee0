package dy.util;

import android.app.Activity;

import java.util.Stack;

/**
 * 界面栈管理类
 * <p>
 * Screens push themselves when created and pop themselves when the user leaves them; the top of
 * the stack is the screen in front.
 */
public class ScreenManager {

    private static ScreenManager instance;
    private final Stack<Activity> activityStack = new Stack<Activity>();

    private ScreenManager() {
    }

    public static synchronized ScreenManager getScreenManager() {
        if (instance == null) {
            instance = new ScreenManager();
        }
        return instance;
    }

    /**
     * 入栈. Pushing a screen that is already on the stack moves it to the top.
     */
    public synchronized void pushActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        activityStack.push(activity);
    }

    /**
     * 出栈: removes the screen and finishes it if it is still running.
     */
    public synchronized void popActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Pops screens from the top until one of class cls is on top; that one stays. With no such
     * screen on the stack every screen is popped.
     */
    public synchronized void popAllActivityExceptOne(Class<?> cls) {
        while (!activityStack.isEmpty()) {
            Activity activity = activityStack.peek();
            if (activity.getClass().equals(cls)) {
                break;
            }
            popActivity(activity);
        }
    }
}
