package unnamed;

import android.view.View;

import dy.dz.DzCandidateDetailActivity_2;

public final class BackClickListener
    implements android.view.View.OnClickListener
{

    public BackClickListener(DzCandidateDetailActivity_2 activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }

    final DzCandidateDetailActivity_2 activity;
}
