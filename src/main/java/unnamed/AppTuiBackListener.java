/*
 * Click listener that closes the AppTuiActivity it was built with by calling finish, which returns
 * to the screen below it on the back stack.
 */
package unnamed;

import android.view.View;

import dy.job.AppTuiActivity;

public final class AppTuiBackListener implements View.OnClickListener {
    final AppTuiActivity activity;

    public AppTuiBackListener(AppTuiActivity appTuiActivity) {
        this.activity = appTuiActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
