package dy.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.Timer;

import unnamed.MentionTimerTask;

/**
 * 提示信息工具类
 * <p>
 * Shows the app's short toasts. While a toast is on screen (about two seconds, the length of
 * Toast.LENGTH_SHORT) the same text is not shown a second time, so a handler that reports the
 * same error twice in a row raises one toast. MentionTimerTask clears the shown flag afterwards.
 */
public class MentionUtil {

    /**
     * How long a short toast stays on screen, in ms.
     */
    private static final long SHOWN_DURATION = 2000;

    private static volatile boolean shown = false;
    private static String lastMessage;
    private static Toast toast;
    private static Timer timer;

    private MentionUtil() {
    }

    /**
     * 显示提示。 An empty message or a null context shows nothing. The calling thread needs a
     * Looper, as for any toast.
     */
    public static synchronized void showToast(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        if (shown && message.equals(lastMessage)) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        Context appContext = context.getApplicationContext();
        toast = Toast.makeText(appContext != null ? appContext : context, message, Toast.LENGTH_SHORT);
        toast.show();
        lastMessage = message;
        shown = true;
        if (timer == null) {
            timer = new Timer("MentionUtil", true);
        }
        timer.schedule(new MentionTimerTask(), SHOWN_DURATION);
    }

    /**
     * 当前是否有提示正在显示
     */
    public static boolean isShown() {
        return shown;
    }

    /**
     * 提示显示结束
     */
    public static void resetShown() {
        shown = false;
    }
}
