/*
 * Finishes JobDetailActivity when its view is clicked, with no check or saved state beforehand.
 */
package unnamed;

import android.view.View;

import dy.dz.JobDetailActivity;

public final class JobDetailFinishListener implements View.OnClickListener {

    final JobDetailActivity activity;

    public JobDetailFinishListener(JobDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
