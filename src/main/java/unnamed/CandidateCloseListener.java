package unnamed;

import android.view.View;

import dy.dz.CandidateActivity;

public final class CandidateCloseListener
    implements android.view.View.OnClickListener
{

    public CandidateCloseListener(CandidateActivity candidateactivity)
    {
        activity = candidateactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }

    final CandidateActivity activity;
}
