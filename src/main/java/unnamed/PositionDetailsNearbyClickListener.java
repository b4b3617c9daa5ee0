/*
 * Opens NearPeopleListActivity for the position whose position_id comes from the activity's loaded
 * job detail response.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.NearPeopleListActivity;
import dy.dz.PositionDetailsActivity;

public final class PositionDetailsNearbyClickListener implements View.OnClickListener {

    final PositionDetailsActivity activity;

    public PositionDetailsNearbyClickListener(PositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, NearPeopleListActivity.class);
        // Reads through data.jobDetail without null checks, so the job detail must have loaded
        // before this click.
        intent.putExtra("positionid", PositionDetailsActivity.getJobDetailResp(activity).data.jobDetail.position_id);
        activity.startActivity(intent);
    }
}
