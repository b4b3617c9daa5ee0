/*
 * Starts a new ClearCacheThread on each click, so the cache clearing runs off the UI thread. The
 * thread reaches the activity through this listener's package-visible field.
 */
package unnamed;

import android.view.View;

import dy.job.SettingActivity;

public final class SettingClearCacheClickListener implements View.OnClickListener {
    final SettingActivity activity;

    public SettingClearCacheClickListener(final SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        new ClearCacheThread(this).start();
    }
}
