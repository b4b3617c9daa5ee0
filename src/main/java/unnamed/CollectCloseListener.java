/*
 * Finishes the collected-jobs activity when its bound view is clicked.
 */
package unnamed;

import android.view.View;

import dy.job.CollectActivity;

public final class CollectCloseListener implements View.OnClickListener {
    final CollectActivity activity;

    public CollectCloseListener(CollectActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        this.activity.finish();
    }
}
