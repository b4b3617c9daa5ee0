/*
 * Draws download progress on the recommend-app screen. msg.obj must be an Integer percentage, as
 * AppDownloadListener sends it, and it is shown both as text and on the progress bar.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.job.RecommendAppActivity;

public final class DownloadProgressHandler extends Handler {


	final RecommendAppActivity activity;
	
	public DownloadProgressHandler(RecommendAppActivity activity){
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		 RecommendAppActivity.getProgressText(activity).setText("已下载"+msg.obj+"%...");
		 RecommendAppActivity.getProgressBar(activity).setProgress((Integer) msg.obj);
	}

}
