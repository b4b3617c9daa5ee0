/*
 * Handles the check-update tap using the update response the activity already holds. With no
 * response it shows a network toast. Otherwise it compares the installed version name with the
 * server version as decimals and either reports the app is current or opens an update dialog. An
 * is_suport of "0" gives a forced dialog whose Back key exits the process; any other value gives a
 * dismissible one. The nested listeners reach the activity through this object's activity field.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.job.SettingActivity;
import dy.util.Common;
import dy.view.SplashMyDialog;
import dy.view.SplashMyDialogNew;

public final class CheckUpdateClickListener implements View.OnClickListener
{
	final SettingActivity activity;

	public CheckUpdateClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		if (SettingActivity.getUpdateResp(activity) == null) {
			Toast.makeText(activity, "您的网络不给力，请检查后重试", Toast.LENGTH_SHORT).show();
			return;
		}
		// A missing list or an unparsable version counts as current, so no dialog opens. For
		// example, installed "1.5" against server "1.10" parses as 1.5 >= 1.1 and is treated as
		// current.
		boolean isLatest = true;
		try {
			isLatest = SettingActivity.getUpdateResp(activity).list == null || Double.valueOf(SettingActivity.getVersionName(activity)) >= Double.valueOf(SettingActivity.getUpdateResp(activity).list.version);
		} catch (NumberFormatException e) {
			isLatest = true;
		}
		if (isLatest) {
			Toast.makeText(activity, "当前已是最新版", Toast.LENGTH_SHORT).show();
		} else {
			if (SettingActivity.getUpdateResp(activity) != null && SettingActivity.getUpdateResp(activity).list != null) {

				// The whatsnew text is stored through setShareUrl and then replaced by its
				// Common.newLine form; the dialog below shows that stored text.
				SettingActivity.setShareUrl(activity, SettingActivity.getUpdateResp(activity).list.whatsnew);
				SettingActivity.setShareUrl(activity, Common.newLine(SettingActivity.getShareUrl(activity)));
				SettingActivity.setApkUrl(activity, SettingActivity.getUpdateResp(activity).list.url);
				if ("0".equals(SettingActivity.getUpdateResp(activity).list.is_suport))
				{//强制更新
					try {
						SettingActivity.setSplashDialog(activity, new SplashMyDialogNew(activity, "更新通知", SettingActivity.getShareUrl(activity), new InstallDialogConfirmListener(this)));
						// Non-cancelable, so only the key listener below decides what Back does.
						SettingActivity.getSplashDialog(activity).setCancelable(false);
						SettingActivity.getSplashDialog(activity).setOnKeyListener(new ExitOnBackKeyListener(this));
						SettingActivity.getSplashDialog(activity).show();
					} catch (Exception e) {
						e.printStackTrace();
					}
					return;
				} else {
					try {
						activity.myDialog = new SplashMyDialog(activity, "更新通知", SettingActivity.getShareUrl(activity), new UpdateDialogConfirmListener(this), new UpdateDialogCancelListener(this));
						// Also non-cancelable; Back is routed to UpdateDialogKeyListener, which
						// only dismisses.
						activity.myDialog.setCancelable(false);
						activity.myDialog.setOnKeyListener(new UpdateDialogKeyListener(this));
						activity.myDialog.show();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
}
