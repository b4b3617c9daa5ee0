/*
 * Confirm handler for the optional-update dialog. It builds the same versioned APK path as
 * InstallDialogConfirmListener and installs a file whose length matches the advertised size.
 * Otherwise it deletes any mismatched file and calls SettingActivity.checkNetworkAndDownload
 * instead of downloading directly. myDialog is dismissed afterwards in every branch.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import dy.job.SettingActivity;

import java.io.File;

final class UpdateDialogConfirmListener implements View.OnClickListener
{
	final CheckUpdateClickListener owner;

	UpdateDialogConfirmListener(CheckUpdateClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		String path = Environment.getExternalStorageDirectory().getAbsolutePath();
		SettingActivity.setApkPath(owner.activity, path + "/appco/appco_dy_apk/" + SettingActivity.getUpdateResp(owner.activity).list.version + "dy.apk");
		File file = new File(SettingActivity.getApkPath(owner.activity));
		boolean isExit = file.exists();
		long size = SettingActivity.getUpdateResp(owner.activity).list.size;
		// Equal length is the only completeness check made on an existing file.
		if (isExit && size == file.length()) {
			Log.i("aab", "安装");
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.parse("file://" + SettingActivity.getApkPath(owner.activity)), "application/vnd.android.package-archive");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			owner.activity.startActivity(intent);
		} else {
			if (isExit && size != file.length()) {
				file.delete();
			}
			SettingActivity.checkNetworkAndDownload(owner.activity);
		}
		owner.activity.myDialog.dismiss();
	}
}
