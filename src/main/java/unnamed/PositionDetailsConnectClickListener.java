/*
 * Opens one of two screens for the current job, passing the job id under "jobId". A positive talk
 * count opens the connect list; otherwise the recommend screen opens.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzConnectActivity;
import dy.dz.DzRecommendActivity;
import dy.dz.PositionDetailsActivity;

public final class PositionDetailsConnectClickListener implements View.OnClickListener {

    final PositionDetailsActivity activity;

    public PositionDetailsConnectClickListener(PositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A count of zero or below opens the recommend screen. For example, a count of 0 opens
        // DzRecommendActivity and a count of 2 opens DzConnectActivity.
        if (PositionDetailsActivity.getTalkCount(activity) > 0) {
            Intent intent = new Intent(activity, DzConnectActivity.class);
            intent.putExtra("jobId", PositionDetailsActivity.getJobId(activity));
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, DzRecommendActivity.class);
            intent.putExtra("jobId", PositionDetailsActivity.getJobId(activity));
            activity.startActivity(intent);
        }
    }
}
