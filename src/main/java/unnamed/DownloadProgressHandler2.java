/*
 * Drives the download progress dialog from messages sent by AppDownloadListener2. A what of 0
 * shows the dialog if needed and sets arg1 as its progress; any other what dismisses it if
 * showing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.job.SettingActivity;

public final class DownloadProgressHandler2 extends Handler
{
	final SettingActivity activity;

	public DownloadProgressHandler2(SettingActivity activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message msg)
	{
		if (msg.what == 0) {
			int pro = msg.arg1;
			// The dialog is shown lazily, so the first progress message opens it and later ones
			// only update the value.
			if (!SettingActivity.getDownloadDialog(activity).isShowing()) {
				SettingActivity.getDownloadDialog(activity).show();
			}
			SettingActivity.getDownloadDialog(activity).setProgress(pro);
		} else {
			if (SettingActivity.getDownloadDialog(activity).isShowing()) {
				SettingActivity.getDownloadDialog(activity).dismiss();
			}
		}
	}
}
