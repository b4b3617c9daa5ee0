package dy.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 应用状态工具类
 */
public class CommonUtil {

    private CommonUtil() {
    }

    /**
     * 应用是否在运行: whether the app has a task with at least one screen, i.e. a push can bring
     * the app back instead of starting it from the splash screen.
     */
    public static boolean isRunning(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks == null) {
            return false;
        }
        for (ActivityManager.AppTask task : tasks) {
            try {
                if (task.getTaskInfo().numActivities > 0) {
                    return true;
                }
            } catch (Exception e) {
                // the task went away meanwhile
            }
        }
        return false;
    }
}
