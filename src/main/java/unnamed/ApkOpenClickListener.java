/*
 * Handles a click on the update dialog by locating the versioned apk under external storage and
 * comparing its length with the size in the update response. A complete file goes to the system
 * installer through a file Uri. Otherwise a new AppsItem with the activity's apk URL and a fixed
 * title is passed to startDownload. The update dialog is dismissed either way.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import dy.activity.SplashActivity;
import dy.bean.AppsItem;

import java.io.File;

/**
 * apk 在线打开
 */
public final class ApkOpenClickListener implements View.OnClickListener {
    final SplashActivity activity;

    public ApkOpenClickListener(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String sdCardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        SplashActivity.setApkPath(activity,
                sdCardPath + "/acme/acme_dy_apk/" + SplashActivity.getUpdateResp(activity).list.version + "dy" + ".apk");
        File file = new File(SplashActivity.getApkPath(activity));
        boolean isApkExist = file.exists();
        long remoteSize = SplashActivity.getUpdateResp(activity).list.size;
        long localSize = file.length();

        /**
         * apk 不完整重新下载
         */
        if (isApkExist && remoteSize == localSize) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {

            // Both branches build the same download item; the only difference is that a file of
            // the wrong size is deleted first, so no partial copy stays at that path.
            if (isApkExist && remoteSize != localSize) {
                file.delete();
                AppsItem item = new AppsItem();
                item.url = SplashActivity.getApkUrl(activity);
                item.title = "店长急聘";
                SplashActivity.startDownload(activity, item);
            } else {
                AppsItem item = new AppsItem();
                item.url = SplashActivity.getApkUrl(activity);
                item.title = "店长急聘";
                SplashActivity.startDownload(activity, item);
            }
        }
        SplashActivity.getUpdateDialog(activity).dismiss();
    }
}
