package dy.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 加载框管理类
 * <p>
 * One progress dialog at a time, shown by getProgressDialog while a request runs and closed by
 * dimissProgressDialog when its answer arrives. A request that never answers cannot block the
 * screen: dismissRunnable closes the dialog after DISMISS_TIMEOUT.
 */
public class LoadingViewManager {

    /**
     * Longest time the dialog stays up, in ms.
     */
    private static final long DISMISS_TIMEOUT = 30 * 1000;

    /**
     * The context the current dialog was shown on.
     */
    public static Context context;

    private static ProgressDialog progressDialog;
    private static Handler handler;

    /**
     * Closes the dialog when the timeout passes.
     */
    public static final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    private LoadingViewManager() {
    }

    /**
     * Handler of the main thread, on which the dialog is shown and closed.
     */
    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /**
     * 显示加载框. Only an Activity that is not finishing can show it; any other context is
     * ignored. Called off the main thread, the work is posted to it.
     */
    public static void getProgressDialog(final Context c) {
        if (!(c instanceof Activity) || ((Activity) c).isFinishing()) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    getProgressDialog(c);
                }
            });
            return;
        }
        getHandler().removeCallbacks(dismissRunnable);
        if (progressDialog != null && progressDialog.isShowing() && context == c) {
            getHandler().postDelayed(dismissRunnable, DISMISS_TIMEOUT);
            return;
        }
        dismiss();
        context = c;
        progressDialog = new ProgressDialog(c);
        progressDialog.setMessage("加载中...");
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        try {
            progressDialog.show();
        } catch (Exception e) {
            // The window may already be gone (activity destroyed meanwhile).
            progressDialog = null;
            return;
        }
        getHandler().postDelayed(dismissRunnable, DISMISS_TIMEOUT);
    }

    /**
     * 关闭加载框. Any context closes the current dialog; off the main thread the work is posted
     * to it.
     */
    public static void dimissProgressDialog(Context c) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            getHandler().post(dismissRunnable);
            return;
        }
        dismiss();
    }

    private static void dismiss() {
        getHandler().removeCallbacks(dismissRunnable);
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                // The dialog's window was already removed with its activity.
            }
            progressDialog = null;
        }
    }
}
