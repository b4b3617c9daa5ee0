package unnamed;

import android.view.View;

import dy.dz.DzCandidateDetailActivity_2;
import dy.job.JobDetailActivityNewSecond_v2;

public final class BackClickListener
    implements android.view.View.OnClickListener
{

    public BackClickListener(DzCandidateDetailActivity_2 activity)
    {
        this.activity = activity;
    }

    public BackClickListener(JobDetailActivityNewSecond_v2 activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.finish();
    }

    final android.app.Activity activity;
}
