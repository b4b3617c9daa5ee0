/*
 * Recomputes t_install for every item in the activity's list and writes each result straight into
 * the item. It checks the installed package first and the downloaded apk file second, then
 * notifies the adapter so the grid redraws.
 */
package unnamed;

import dy.download.ApkUtils;
import dy.job.AppTuiActivity;

public final class AppTuiInstallRefresher implements Runnable {
    final AppTuiActivity activity;

    public AppTuiInstallRefresher(AppTuiActivity appTuiActivity) {
        this.activity = appTuiActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 2 = installed, 3 = apk already downloaded, 0 = neither
        for (int i = 0; i < AppTuiActivity.getItems(this.activity).size(); i++) {
            if (ApkUtils.isInstalled(this.activity, AppTuiActivity.getItems(this.activity).get(i).pkg)) {
                AppTuiActivity.getItems(this.activity).get(i).t_install = 2;
            } else if (ApkUtils.getDownloadFile(AppTuiActivity.getItems(this.activity).get(i)).exists()) {
                AppTuiActivity.getItems(this.activity).get(i).t_install = 3;
            } else {
                AppTuiActivity.getItems(this.activity).get(i).t_install = 0;
            }
        }
        // notifyDataSetChanged must run on the UI thread, so this runnable has to run there too.
        this.activity.adapter.notifyDataSetChanged();
    }
}
