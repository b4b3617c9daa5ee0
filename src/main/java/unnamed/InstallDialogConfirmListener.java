/*
 * Confirm handler for the forced-update dialog. It builds the expected APK path under external
 * storage from the server version. A file whose length equals the advertised size is installed; a
 * file of another size is deleted and downloaded again; a missing file is downloaded. The splash
 * dialog is dismissed in every case.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import dy.bean.AppsItem;
import dy.job.SettingActivity;

import java.io.File;

final class InstallDialogConfirmListener implements View.OnClickListener
{
	final CheckUpdateClickListener owner;

	InstallDialogConfirmListener(CheckUpdateClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		String path = Environment.getExternalStorageDirectory().getAbsolutePath();
		// For server version "2.1" the path is external-root/appco/appco_dy_apk/2.1dy.apk; it is
		// stored on the activity through setApkPath.
		SettingActivity.setApkPath(owner.activity, path + "/appco/appco_dy_apk/" + SettingActivity.getUpdateResp(owner.activity).list.version + "dy.apk");
		File file = new File(SettingActivity.getApkPath(owner.activity));
		boolean isExit = file.exists();
		long size = SettingActivity.getUpdateResp(owner.activity).list.size;
		// Equal length is the only completeness check made on an existing file.
		if (isExit && size == file.length()) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.parse("file://" + SettingActivity.getApkPath(owner.activity)), "application/vnd.android.package-archive");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			owner.activity.startActivity(intent);
		} else if (isExit && size != file.length()) {
			file.delete();
			AppsItem item = new AppsItem();
			item.url = SettingActivity.getApkUrl(owner.activity);
			item.title = "店长急聘";
			SettingActivity.downloadApp(owner.activity, item);
		} else {
			AppsItem item = new AppsItem();
			item.url = SettingActivity.getApkUrl(owner.activity);
			item.title = "店长急聘";
			SettingActivity.downloadApp(owner.activity, item);
		}
		SettingActivity.getSplashDialog(owner.activity).dismiss();
	}
}
