/*
 * Opens SelectSetActivity from the call dialog of DzCandidateDetailActivity_2 and then dismisses
 * the dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCandidateDetailActivity_2;
import dy.dz.SelectSetActivity;

public final class SettingsClickListener
    implements android.view.View.OnClickListener
{

    public SettingsClickListener(DzCandidateDetailActivity_2 activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(activity, SelectSetActivity.class);
        activity.startActivity(intent);
        // As with the report action, the dialog is dismissed after the new screen starts, so it is
        // gone when the user returns.
        DzCandidateDetailActivity_2.getCallDialog(activity).dismiss();
    }

    final DzCandidateDetailActivity_2 activity;
}
