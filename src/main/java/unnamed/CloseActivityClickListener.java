/*
 * Click handler that closes the EducationDetailActivity it was built with by calling finish,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

import dy.job.EducationDetailActivity;

public final class CloseActivityClickListener implements View.OnClickListener {

    final EducationDetailActivity activity;

    public CloseActivityClickListener(EducationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        activity.finish();
    }
}
