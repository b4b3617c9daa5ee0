/*
 * Click handler that closes the academy screen by finishing the activity it was built with.
 */
package unnamed;

import android.view.View;

import dy.job.AcademyActivity;

public final class AcademyBackClickListener implements View.OnClickListener {

    final AcademyActivity activity;

    public AcademyBackClickListener(final AcademyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        activity.finish();
    }
}
