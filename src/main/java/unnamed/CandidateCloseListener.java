/*
 * Click listener that finishes its CandidateActivity, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import dy.dz.CandidateActivity;

public final class CandidateCloseListener
    implements android.view.View.OnClickListener
{

    public CandidateCloseListener(CandidateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }

    final CandidateActivity activity;
}
