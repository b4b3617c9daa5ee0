/*
 * Builds an AppsItem from the activity's stored APK URL with a fixed title, hands it to
 * SettingActivity.downloadApp, then dismisses myNetDialog.
 */
package unnamed;

import android.view.View;

import dy.bean.AppsItem;
import dy.job.SettingActivity;

public final class DownloadAppClickListener implements View.OnClickListener
{
	final SettingActivity activity;

	public DownloadAppClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		AppsItem item = new AppsItem();
		item.url = SettingActivity.getApkUrl(activity);
		item.title = "店长急聘";
		SettingActivity.downloadApp(activity, item);
		activity.myNetDialog.dismiss();
	}
}
