/*
 * Closes the RecruitPreviewActivity screen when the view is tapped, with no checks.
 */
package unnamed;

import android.view.View;

import dy.dz.RecruitPreviewActivity;

public final class FinishClickListener6 implements View.OnClickListener {
    final RecruitPreviewActivity activity;

    public FinishClickListener6(RecruitPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
