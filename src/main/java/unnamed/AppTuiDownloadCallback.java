package unnamed;

import dy.bean.AppsItem;
import dy.download.ApkUtils;
import dy.download.AppEvent;
import dy.download.DownloadManager;
import dy.download.DownloadUtils;
import dy.download.Downloader;
import dy.job.AppTuiActivity;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * Download progress of one recommended app. The list follows it through the AppEvent events;
 * a finished download is installed, a cancelled one is deleted.
 */
public final class AppTuiDownloadCallback implements DownloadUtils.DownloadListener {
    final AppTuiActivity.GridAdapter adapter;
    final AppsItem item;
    final File file;
    public Downloader downloader;
    private long lastUpdateTime;

    public AppTuiDownloadCallback(AppTuiActivity.GridAdapter adapter, AppsItem item, File file) {
        this.adapter = adapter;
        this.item = item;
        this.file = file;
    }

    @Override
    public final void onStart(int contentLength) {
    }

    @Override
    public final void onProgress(int downloaded, float progress) {
        // At most one update every 300 ms, so the list is not redrawn for every block.
        if (item.t_install != 4 && System.currentTimeMillis() - lastUpdateTime > 300) {
            item.t_install = 1;
            item.progress = (int) progress;
            lastUpdateTime = System.currentTimeMillis();
            EventBus.getDefault().post(new AppEvent.OnDownloadingEvent(item));
        }
    }

    @Override
    public final void onFinish() {
        item.t_install = 3;
        item.progress = 100;
        EventBus.getDefault().post(new AppEvent.OnDownloadFinishEvent(item));
        DownloadManager.remove(item.url);
        ApkUtils.install(adapter.activity, file);
    }

    @Override
    public final void onCancel() {
        Downloader current = DownloadManager.getDownloader(item.url);
        if (current != null && current != downloader) {
            // A newer download of this url is running; leave it alone.
            return;
        }
        file.delete();
        DownloadManager.remove(item.url);
        EventBus.getDefault().post(new AppEvent.OnDownloadCancelEvent(item));
    }
}
