/*
 * Bridges download callbacks into the settings screen. Progress and completion are written onto
 * the shared AppsItem and sent to the activity's download handler as what 0 (progress in arg1) or
 * what 1 (finished). Both are also posted on the default EventBus. Finishing then starts
 * installation, and cancelling deletes the target file.
 */
package unnamed;

import android.os.Message;

import dy.bean.AppsItem;
import dy.download.AppEvent.OnDownloadFinishEvent;
import dy.download.AppEvent.OnDownloadingEvent;
import dy.download.DownloadUtils;
import dy.job.SettingActivity;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public final class AppDownloadListener2 implements DownloadUtils.DownloadListener
{
	final SettingActivity activity;
	final AppsItem item;
	/**
	 * Time of the last forwarded progress update in milliseconds; it starts at 0, so the first
	 * eligible update always passes the throttle.
	 */
	private long lastProgressTime;
	final File file;

	public AppDownloadListener2(SettingActivity activity, AppsItem item, File file) {
		this.activity = activity;
		this.item = item;
		this.file = file;
	}

	@Override
	public void onStart(int fileSize)
	{
	}

	@Override
	public void onProgress(int currSize, float totalSize)
	{
		// Throttle progress updates to at most one every 300 ms
		if (item.t_install != 4 && System.currentTimeMillis() - lastProgressTime > 300L) {
			item.t_install = 1;
			// The progress stored and sent is the float second argument truncated to int, not
			// currSize.
			item.progress = (int) totalSize;
			lastProgressTime = System.currentTimeMillis();
			Message msg = Message.obtain();
			msg.what = 0;
			msg.arg1 = item.progress;
			SettingActivity.getDownloadHandler(activity).sendMessage(msg);
			EventBus.getDefault().post(new OnDownloadingEvent(item));
		}
	}

	@Override
	public void onFinish()
	{
		// The item is marked finished (state 3, 100%) before the event is posted, so subscribers
		// see the final state.
		item.t_install = 3;
		item.progress = 100;
		EventBus.getDefault().post(new OnDownloadFinishEvent(item));
		Message msg = Message.obtain();
		msg.what = 1;
		// The handler treats what 1 as the signal to close the progress dialog.
		SettingActivity.getDownloadHandler(activity).sendMessage(msg);
		SettingActivity.installApk(activity, item);
	}

	@Override
	public void onCancel()
	{
		// The boolean result of delete is ignored.
		file.delete();
	}
}
