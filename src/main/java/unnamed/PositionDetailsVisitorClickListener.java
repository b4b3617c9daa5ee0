/*
 * Handles the visitor entry. With at least one guest it opens DzVisitantActivity for the job. With
 * none it opens the lucky-money number screen, using the same title, job id and count of 1 as the
 * lucky-money listener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzVisitantActivity;
import dy.dz.PositionDetailsActivity;
import dy.dz.SelectLuckyMoneyNumberActivity;

public final class PositionDetailsVisitorClickListener implements View.OnClickListener {

    final PositionDetailsActivity activity;

    public PositionDetailsVisitorClickListener(PositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // For example, a guest count of 0 goes to SelectLuckyMoneyNumberActivity and a count of 3
        // goes to DzVisitantActivity.
        if (PositionDetailsActivity.getGuestCount(activity) > 0) {
            Intent intent = new Intent(activity, DzVisitantActivity.class);
            intent.putExtra("jobId", PositionDetailsActivity.getJobId(activity));
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, SelectLuckyMoneyNumberActivity.class);
            intent.putExtra("title", PositionDetailsActivity.getPositionTitle(activity));
            intent.putExtra("jobId", PositionDetailsActivity.getJobId(activity));
            intent.putExtra("count", 1);
            activity.startActivity(intent);
        }
    }
}
