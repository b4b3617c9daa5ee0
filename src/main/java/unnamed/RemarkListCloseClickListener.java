/*
 * Click handler that closes the remark list screen by finishing its activity, with no other
 * cleanup and no result set.
 */
package unnamed;

import android.view.View;

import dy.job.RemarkListActivity;

public final class RemarkListCloseClickListener implements View.OnClickListener {
    final RemarkListActivity activity;

    public RemarkListCloseClickListener(RemarkListActivity outerInstance) {
        this.activity = outerInstance;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
