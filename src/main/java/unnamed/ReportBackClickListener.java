/*
 * Closes the feedback screen on tap without submitting anything typed.
 */
package unnamed;

import android.view.View;

import dy.dz.DzReportActivity;

public final class ReportBackClickListener implements View.OnClickListener {
    final DzReportActivity activity;

    public ReportBackClickListener(DzReportActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        this.activity.finish();
    }
}
