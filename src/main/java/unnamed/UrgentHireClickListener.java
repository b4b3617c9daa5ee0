/*
 * Confirm button on the network dialog. It builds an AppsItem from the activity's apk URL and a
 * fixed title, starts its download, and then dismisses myNetDialog. Unlike the update dialog, it
 * does not check for a local file first.
 */
package unnamed;

import android.view.View;

import dy.activity.SplashActivity;
import dy.bean.AppsItem;

/**
 * 下载安装包
 */
public final class UrgentHireClickListener implements View.OnClickListener {
    final SplashActivity activity;

    public UrgentHireClickListener(final SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        final AppsItem item = new AppsItem();
        item.url = SplashActivity.getApkUrl(activity);
        item.title = "店长急聘";
        SplashActivity.startDownload(activity, item);
        activity.myNetDialog.dismiss();
    }
}
