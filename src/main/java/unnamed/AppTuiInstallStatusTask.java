package unnamed;

import dy.download.ApkUtils;
import dy.job.AppTuiActivity;

/**
 * Scans every item and sets its install state from the device. An installed package wins over an
 * apk file that also exists.
 */
final class AppTuiInstallStatusTask implements Runnable {
    final AppTuiDataHandler handler;

    AppTuiInstallStatusTask(AppTuiDataHandler appTuiDataHandler) {
        this.handler = appTuiDataHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 2 = installed, 3 = apk already downloaded, 0 = neither
        for (int i = 0; i < AppTuiActivity.getItems(this.handler.activity).size(); i++) {
            if (ApkUtils.isInstalled(this.handler.activity, AppTuiActivity.getItems(this.handler.activity).get(i).pkg)) {
                AppTuiActivity.getItems(this.handler.activity).get(i).t_install = 2;
            } else if (ApkUtils.getDownloadFile(AppTuiActivity.getItems(this.handler.activity).get(i)).exists()) {
                AppTuiActivity.getItems(this.handler.activity).get(i).t_install = 3;
            } else {
                AppTuiActivity.getItems(this.handler.activity).get(i).t_install = 0;
            }
        }
        // Redraws the grid only after every item has been marked.
        this.handler.activity.adapter.notifyDataSetChanged();
    }
}
