/*
 * Opens SelectLuckyMoneyNumberActivity for the current position, passing its title, its job id and
 * a fixed count of 1 as extras. The visitor listener sends these same extras when the guest count
 * is not positive.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.PositionDetailsActivity;
import dy.dz.SelectLuckyMoneyNumberActivity;

public final class PositionDetailsLuckyMoneyClickListener implements View.OnClickListener {

    final PositionDetailsActivity activity;

    public PositionDetailsLuckyMoneyClickListener(PositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, SelectLuckyMoneyNumberActivity.class);
        intent.putExtra("title", PositionDetailsActivity.getPositionTitle(activity));
        intent.putExtra("jobId", PositionDetailsActivity.getJobId(activity));
        intent.putExtra("count", 1);
        activity.startActivity(intent);
    }
}
