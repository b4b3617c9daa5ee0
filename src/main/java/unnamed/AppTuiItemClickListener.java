/*
 * Handles a click on one grid cell by acting on the item's t_install state. States 0 and 4 start a
 * download, 1 cancels it, 2 opens the installed app and records this position as the pending
 * index, 3 installs the downloaded apk, and any other value is ignored.
 */
package unnamed;

import android.view.View;

import dy.bean.AppsItem;
import dy.job.AppTuiActivity;

public final class AppTuiItemClickListener implements View.OnClickListener {
    final AppTuiActivity.GridAdapter adapter;
    final AppsItem item;
    final int position;

    public AppTuiItemClickListener(AppTuiActivity.GridAdapter gridAdapter, AppsItem appsItem, int i) {
        this.adapter = gridAdapter;
        this.item = appsItem;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.item.t_install) {
            case 0:
            case 4:
                AppTuiActivity.GridAdapter.startDownload(this.adapter, this.item);
                return;
            case 1:
                AppTuiActivity.GridAdapter.cancelDownload(this.item);
                return;
            case 2:
                AppTuiActivity.GridAdapter.openApp(this.adapter, this.item);
                // Set after openApp is called; AppTuiDownloadHandler reads getPendingIndex to
                // choose which item to mark as downloaded.
                AppTuiActivity.setPendingIndex(this.adapter.activity, this.position);
                return;
            case 3:
                AppTuiActivity.installApk(this.adapter.activity, this.item);
                return;
            default:
                return;
        }
    }
}
