package dy.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已打开页面的登记表: pages register in onCreate and leave in onDestroy, so the whole set can be
 * closed at once (at the end of the registration steps).
 */
public class TaskManager {

    private static TaskManager instance;
    private final List<Activity> activities = new ArrayList<Activity>();

    private TaskManager() {
    }

    public static synchronized TaskManager getInstance() {
        if (instance == null) {
            instance = new TaskManager();
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * Removes the page and finishes it if it is still running.
     */
    public synchronized void finshActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Finishes every registered page.
     */
    public synchronized void finshAllActivity() {
        List<Activity> copy = new ArrayList<Activity>(activities);
        activities.clear();
        for (Activity activity : copy) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
