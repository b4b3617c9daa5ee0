/*
 * Runnable that only tells the activity's adapter its data changed, so it must run on the UI
 * thread.
 */
package unnamed;

import dy.job.AppTuiActivity;

public final class AppTuiRefreshTask implements Runnable {
    final AppTuiActivity activity;

    public AppTuiRefreshTask(AppTuiActivity appTuiActivity) {
        this.activity = appTuiActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.adapter.notifyDataSetChanged();
    }
}
