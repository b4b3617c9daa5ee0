/*
 * Stores the update response from msg.obj on the activity, then sets the setting item's text to
 * either the installed version or the newer server version.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.UpdateResp;
import dy.job.SettingActivity;

public final class UpdateVersionHandler extends Handler
{
	final SettingActivity activity;

	public UpdateVersionHandler(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		SettingActivity.setUpdateResp(activity, (UpdateResp) msg.obj);
		boolean isLatest = true;
		try {
			// Versions compare as doubles, and an unparsable one counts as current. For example,
			// installed "2.0" against server "1.9" shows the current-version text.
			isLatest = Double.valueOf(SettingActivity.getVersionName(activity)) >= Double.valueOf(SettingActivity.getUpdateResp(activity).list.version);
		} catch (NumberFormatException e) {
			isLatest = true;
		}
		if (isLatest) {
			SettingActivity.getSettingItemText(activity).setText("当前已是最新版v" + SettingActivity.getVersionName(activity));
		} else {
			SettingActivity.getSettingItemText(activity).setText("发现新版本v" + SettingActivity.getUpdateResp(activity).list.version);
		}
	}
}
