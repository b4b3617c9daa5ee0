package dy.event;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import dy.bean.AppsItem;
import dy.download.AppEvent;

import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.StopServiceTask;

/**
 * 下载通知服务:启动后在通知栏显示下载进度,进度取自下载监听发出的 AppEvent 事件。
 * 下载完成后通知保留片刻再由 StopServiceTask 取消并停止服务;下载取消时立即停止。
 */
public class DownloadNotificationService extends Service {

    /**
     * StopServiceTask cancels this id, so every notification of the service uses it.
     */
    private static final int NOTIFICATION_ID = 0;
    private static final String CHANNEL_ID = "download";
    /**
     * How long the "下载完成" notification stays before the service stops.
     */
    private static final long FINISH_DELAY = 3000;

    private NotificationManager notificationManager;
    private Timer timer;

    //供 StopServiceTask 取消通知
    public static NotificationManager getNotificationManager(DownloadNotificationService service) {
        return service.notificationManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A new download cancels a pending stop from the previous one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        showProgress(null, 0);
        return START_NOT_STICKY;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppEvent.OnDownloadingEvent event) {
        showProgress(event.getItem(), event.getItem().progress);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppEvent.OnDownloadFinishEvent event) {
        notificationManager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(titleOf(event.getItem()))
                .setContentText("下载完成")
                .setAutoCancel(true)
                .build());
        timer = new Timer();
        timer.schedule(new StopServiceTask(this), FINISH_DELAY);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppEvent.OnDownloadCancelEvent event) {
        notificationManager.cancel(NOTIFICATION_ID);
        stopSelf();
    }

    private void showProgress(AppsItem item, int progress) {
        notificationManager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(titleOf(item))
                .setContentText("正在下载 " + progress + "%")
                .setProgress(100, progress, false)
                .setOngoing(true)
                .build());
    }

    private static String titleOf(AppsItem item) {
        return item == null || item.title == null ? "下载" : item.title;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
