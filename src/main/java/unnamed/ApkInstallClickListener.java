/*
 * Handles the confirm click on the update dialog. It builds the expected apk path under external
 * storage from the update response's version. If that file exists with exactly the advertised
 * size, it opens the system package installer on it; otherwise it deletes any copy of the wrong
 * size and starts a fresh update download. The dialog is dismissed in both cases.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import dy.activity.SplashActivity;

import java.io.File;

/**
 * 在线安装包
 */
public final class ApkInstallClickListener implements View.OnClickListener {
    final SplashActivity activity;

    public ApkInstallClickListener(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        final String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The path is stored on the activity first so that every later getApkPath call here reads
        // the same value.
        SplashActivity.setApkPath(activity, sdCardPath + "/acme/acme_dy_apk/" + SplashActivity.getUpdateResp(activity).list.version + "dy" + ".apk");

        final File apkFile = new File(SplashActivity.getApkPath(activity));
        final boolean isApkExist = apkFile.exists();
        final long apkSize = SplashActivity.getUpdateResp(activity).list.size;
        final long localSize = apkFile.length();

        // Length equality is the only completeness check, and a missing file fails the exists
        // test.
        if (isApkExist && apkSize == localSize) {
            Log.i("aab", "\u5b89\u88c5");

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse("file://" + SplashActivity.getApkPath(activity)),
                    "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            /**
             * apk 不完整重新下载
             */
            if (isApkExist && apkSize != localSize) {
                apkFile.delete();
            }

            SplashActivity.startUpdateDownload(activity);
        }
        activity.myDialog.dismiss();
    }
}
