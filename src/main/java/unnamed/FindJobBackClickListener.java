/*
 * Closes the job map screen when its back control is tapped.
 */
package unnamed;

import android.view.View;

import dy.job.FindJobByMapActivity;

public final class FindJobBackClickListener implements View.OnClickListener {

    final FindJobByMapActivity activity;

    public FindJobBackClickListener(FindJobByMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
