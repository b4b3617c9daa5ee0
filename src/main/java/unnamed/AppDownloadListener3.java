/*
 * Receives download callbacks for one app item and its target file. Progress marks the item as
 * downloading and is broadcast over EventBus. Completion marks the item finished, broadcasts it,
 * removes its URL from DownloadManager and starts installation. Cancellation deletes the file.
 */
package unnamed;

import dy.bean.AppsItem;
import dy.download.AppEvent;
import dy.download.DownloadManager;
import dy.download.DownloadUtils;
import dy.job.TaskActivity;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public final class AppDownloadListener3 implements DownloadUtils.DownloadListener
{
    /**
     * Time of the last broadcast progress event, in milliseconds; starting at 0 lets the first
     * update through.
     */
    private long lastProgressTime = 0;

    final TaskActivity activity;
    final AppsItem item;
    final File file;

    public AppDownloadListener3(TaskActivity activity, AppsItem item, File file)
    {
        this.activity = activity;
        this.item = item;
        this.file = file;
    }

    @Override
    public final void onStart(int contentLen)
    {

    }

    @Override
    public final void onProgress(int progress, float progressFloat)
    {
        // Skipped while t_install is 4, otherwise throttled to updates more than 300 ms apart.
        // E.g. after a post at 1000 ms, a call at 1300 is dropped and a call at 1301 is posted.
        if (item.t_install != 4 && System.currentTimeMillis() - lastProgressTime > 300)
        {
            item.t_install = 1;
            item.progress = (int) progressFloat;
            lastProgressTime = System.currentTimeMillis();
            EventBus.getDefault().post(new AppEvent.OnDownloadingEvent(item));
        }
    }

    @Override
    public final void onFinish()
    {
        item.t_install = 3;
        item.progress = 100;

        EventBus.getDefault().post(new AppEvent.OnDownloadFinishEvent(item));

        DownloadManager.remove(item.url);
        TaskActivity.installApp(activity, item);
    }

    @Override
    public final void onCancel()
    {
        file.delete();
    }
}
