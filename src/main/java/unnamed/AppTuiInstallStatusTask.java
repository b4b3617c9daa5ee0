/*
 * Runs on the worker thread started by AppTuiDataHandler once a page loads. It computes each
 * item's install state into a local array without touching the items, then posts a UI-thread
 * runnable that copies the states into t_install and refreshes the grid.
 */
package unnamed;

import dy.download.ApkUtils;
import dy.job.AppTuiActivity;

final class AppTuiInstallStatusTask implements Runnable {
    final AppTuiDataHandler handler;

    AppTuiInstallStatusTask(AppTuiDataHandler appTuiDataHandler) {
        this.handler = appTuiDataHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 2 = installed, 3 = apk already downloaded, 0 = neither
        final int[] states = new int[AppTuiActivity.getItems(this.handler.activity).size()];
        for (int i = 0; i < states.length; i++) {
            if (ApkUtils.isInstalled(this.handler.activity, AppTuiActivity.getItems(this.handler.activity).get(i).pkg)) {
                states[i] = 2;
            } else if (ApkUtils.getDownloadFile(AppTuiActivity.getItems(this.handler.activity).get(i)).exists()) {
                states[i] = 3;
            } else {
                states[i] = 0;
            }
        }
        this.handler.activity.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // Bounded by both lengths because the list can change size between the worker pass
                // and this UI-thread pass.
                for (int i = 0; i < states.length && i < AppTuiActivity.getItems(handler.activity).size(); i++) {
                    AppTuiActivity.getItems(handler.activity).get(i).t_install = states[i];
                }
                handler.activity.adapter.notifyDataSetChanged();
            }
        });
    }
}
