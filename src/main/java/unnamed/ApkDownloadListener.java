/*
 * Receives download callbacks for one AppsItem on the splash screen and mirrors each stage in
 * three places: the item's t_install and progress fields, messages to the SplashActivity jump
 * handler (what 0 carrying progress, what 1 on finish), and EventBus events for other subscribers.
 * When the download finishes it hands the item to installation, and when it is cancelled it
 * deletes the file.
 */
package unnamed;

import android.os.Message;

import dy.activity.SplashActivity;
import dy.bean.AppsItem;
import dy.download.AppEvent;
import dy.download.DownloadUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * apk 下载监听
 */
public final class ApkDownloadListener implements DownloadUtils.DownloadListener {
    final SplashActivity activity;
    final AppsItem item;
    final File file;
    private long lastUpdateTime;

    public ApkDownloadListener(SplashActivity activity, AppsItem item, File file) {
        this.activity = activity;
        this.item = item;
        this.file = file;
    }

    @Override
    public final void onProgress(final int flag, final float received) {
        // A t_install value of 4 suppresses every progress update for this item.
        if (item.t_install != 4) {
            // Throttles updates to at most one per 300 ms. For example, callbacks at 100 ms and
            // 350 ms after the last update send only the second one. The first callback always
            // passes because lastUpdateTime starts at 0.
            if (System.currentTimeMillis() - lastUpdateTime > 300) {
                item.t_install = 1;
                item.progress = (int) received;

                lastUpdateTime = System.currentTimeMillis();
                Message message = Message.obtain();
                message.what = 0;
                message.arg1 = item.progress;
                SplashActivity.getJumpHandler(activity).sendMessage(message);

                EventBus.getDefault().post(new AppEvent.OnDownloadingEvent(item));
            }
        }
    }

    @Override
    public final void onFinish() {
        item.t_install = 3;
        item.progress = 100;
        EventBus.getDefault().post(new AppEvent.OnDownloadFinishEvent(item));

        Message message = Message.obtain();
        message.what = 1;
        SplashActivity.getJumpHandler(activity).sendMessage(message);

        SplashActivity.installApk(activity, item);
    }

    @Override
    public final void onCancel() {
        file.delete();
    }

    @Override
    public final void onStart(final int flag) {
    }
}
