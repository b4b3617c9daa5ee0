/*
 * Click listener that opens FileexActivity from the AppTuiActivity with an explicit intent that
 * carries no extras, leaving the current activity open underneath.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.AppTuiActivity;
import dy.job.FileexActivity;

public final class AppTuiOpenFileListener implements View.OnClickListener {
    final AppTuiActivity activity;

    public AppTuiOpenFileListener(AppTuiActivity appTuiActivity) {
        this.activity = appTuiActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, FileexActivity.class);
        this.activity.startActivity(intent);
    }
}
