/*
 * Opens PayDetailActivity from an UrgentActivity screen when the bound view is clicked. It passes
 * the activity's current job id under the "jobId" intent extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.activity.PayDetailActivity;
import dy.dz.UrgentActivity;

public final class OpenPayDetailClickListener
    implements android.view.View.OnClickListener
{
    final UrgentActivity activity;

    public OpenPayDetailClickListener(UrgentActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(activity, PayDetailActivity.class);
        intent.putExtra("jobId", UrgentActivity.getJobId(activity));
        activity.startActivity(intent);
    }
}
