/*
 * Runs on its own thread to show a crash toast, then closes every activity except SplashActivity.
 */
package unnamed;

import android.os.Looper;

import dy.activity.SplashActivity;
import dy.util.CrashHandler;
import dy.util.MentionUtil;
import dy.util.ScreenManager;

public final class CrashDisplayThread extends Thread {
    final CrashHandler crashHandler;

    public CrashDisplayThread(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }

    @Override
    public final void run() {
        // A Toast needs a Looper on the thread that shows it, so one is prepared first.
        Looper.prepare();
        MentionUtil.showToast(CrashHandler.contextOf(crashHandler), "程序出错啦,即将退出");
        try {
            ScreenManager.getScreenManager().popAllActivityExceptOne(SplashActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Loops on this thread's message queue so the toast can be displayed. The call blocks
        // until the looper quits.
        Looper.loop();
    }
}
