/*
 * Tracks one app download for the recommend-app screen and keeps the item's t_install and progress
 * fields in step with it. Progress is throttled, then sent both to the activity's download
 * handler, which draws it, and on the EventBus for other listeners. On finish the item is marked,
 * announced, removed from DownloadManager by URL and handed to installApk. Cancelling deletes the
 * partial file.
 */
package unnamed;

import android.os.Message;
import android.util.Log;

import dy.bean.AppsItem;
import dy.download.AppEvent;
import dy.download.DownloadManager;
import dy.download.DownloadUtils;
import dy.job.RecommendAppActivity;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

 public final class AppDownloadListener implements DownloadUtils.DownloadListener {
		final RecommendAppActivity activity;
		final AppsItem item;
		final File file;
     public AppDownloadListener(RecommendAppActivity activity,AppsItem item,File file) {
    	 this.activity = activity;
    	 this.item = item;
    	 this.file = file;
     }

     /**
      * Time of the last forwarded progress update; it starts at 0, so the first callback always
      * passes the throttle.
      */
     private long lastUpdateTime;

     @Override
     public void onStart(int downloadId) {
     }

     @Override
     public void onProgress(int downloadId, float progress) {
         // Forwards at most one update per 300 ms and ignores progress once t_install is 4; for
         // example, a callback 120 ms after the last forwarded one is dropped.
         if (item.t_install != 4 && System.currentTimeMillis() - lastUpdateTime > 300) {
             // State 1 is the one in which InstallButtonClickListener does nothing. The float
             // progress is truncated, so 42.7 becomes 42.
             item.t_install = 1;
             item.progress = (int) progress;
             Log.i("aab", "progress = " + item.progress);
				Message message = Message.obtain();
				// The percentage is boxed into msg.obj, and DownloadProgressHandler casts it back
				// to Integer.
				message.obj = item.progress;
				RecommendAppActivity.getDownloadHandler(activity).sendMessage(message);
             lastUpdateTime = System.currentTimeMillis();
             EventBus.getDefault().post(new AppEvent.OnDownloadingEvent(item));
         }
     }

     @Override
     public void onFinish() {
         // State 3 makes a later tap on the install button call installApk again.
         item.t_install= 3;
         item.progress = 100;
         EventBus.getDefault().post(new AppEvent.OnDownloadFinishEvent(item));
         DownloadManager.remove(item.url);
			RecommendAppActivity.installApk(activity, item);
     }

     @Override
     public void onCancel() {
         file.delete();
     }
 }
