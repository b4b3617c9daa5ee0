/*
 * Click handler that dismisses the call dialog held by DzCandidateDetailActivity_2; unlike the
 * report and settings listeners, it opens no other screen.
 */
package unnamed;

import android.view.View;

import dy.dz.DzCandidateDetailActivity_2;

public final class DismissClickListener
    implements android.view.View.OnClickListener
{

    public DismissClickListener(DzCandidateDetailActivity_2 activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        DzCandidateDetailActivity_2.getCallDialog(activity).dismiss();
    }

    final DzCandidateDetailActivity_2 activity;
}
