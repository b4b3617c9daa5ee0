/*
 * Opens DzReportActivity from the call dialog of DzCandidateDetailActivity_2 and then dismisses
 * that dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCandidateDetailActivity_2;
import dy.dz.DzReportActivity;

public final class ReportClickListener
    implements android.view.View.OnClickListener
{

    public ReportClickListener(DzCandidateDetailActivity_2 activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(activity, DzReportActivity.class);
        activity.startActivity(intent);
        // The dialog is closed after the report screen is started, so it is not still showing when
        // the user comes back.
        DzCandidateDetailActivity_2.getCallDialog(activity).dismiss();
    }

    final DzCandidateDetailActivity_2 activity;
}
