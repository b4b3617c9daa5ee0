package dy.util;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import unnamed.CrashDisplayThread;
import unnamed.TxtFileFilter;

/**
 * 全局异常捕获
 * <p>
 * Once installed with init (from the Application), an uncaught exception is written to a
 * crash-<time>.txt log in the app's files ("crash" folder, the newest MAX_LOGS kept), the user is
 * told "程序出错啦,即将退出" while the screens are closed, and then the default handler ends the
 * process as usual.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    private static final int MAX_LOGS = 10;
    /**
     * Time given to the toast before the process ends, in ms.
     */
    private static final long EXIT_DELAY = 3000;

    private static CrashHandler instance;
    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public static Context contextOf(CrashHandler handler) {
        return handler.context;
    }

    /**
     * Installs the handler for all threads of the app.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaught exception in " + thread.getName(), ex);
        if (context != null) {
            saveCrashInfo(ex);
            new CrashDisplayThread(this).start();
            try {
                Thread.sleep(EXIT_DELAY);
            } catch (InterruptedException e) {
                // go on to the default handling
            }
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    private void saveCrashInfo(Throwable ex) {
        File dir = new File(context.getFilesDir(), "crash");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        printWriter.println("time=" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        printWriter.println("version=" + Common.getVersionName(context));
        printWriter.println("model=" + Build.MODEL + " android=" + Build.VERSION.RELEASE);
        ex.printStackTrace(printWriter);
        printWriter.close();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(dir, "crash-" + System.currentTimeMillis() + ".txt"));
            out.write(writer.toString().getBytes("UTF-8"));
        } catch (Exception e) {
            Log.e(TAG, "cannot write the crash log", e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
        // Only the newest logs are kept; names sort by time.
        String[] logs = dir.list(new TxtFileFilter(this));
        if (logs != null && logs.length > MAX_LOGS) {
            Arrays.sort(logs);
            for (int i = 0; i < logs.length - MAX_LOGS; i++) {
                new File(dir, logs[i]).delete();
            }
        }
    }
}
