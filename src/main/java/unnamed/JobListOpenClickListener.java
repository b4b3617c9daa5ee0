/*
 * Opens the full job list from the map screen. It passes the current city and the map-centre
 * coordinates with fixed catch-all filter values.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.job.FindJobByMapActivity;
import dy.job.JobListActivity;

public final class JobListOpenClickListener implements View.OnClickListener {

    final FindJobByMapActivity activity;

    public JobListOpenClickListener(FindJobByMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, JobListActivity.class);
        intent.putExtra("city_name", FindJobByMapActivity.getCityName(activity));
        // An empty or null city id is sent as "0", while the city name is passed unchanged even
        // when empty.
        if (!TextUtils.isEmpty(FindJobByMapActivity.getCityId(activity))) {
            intent.putExtra("city_id", FindJobByMapActivity.getCityId(activity));
        } else {
            intent.putExtra("city_id", "0");
        }
        // These are the strings MapDrawFrameListener2 updates on each frame, so they hold the map
        // centre at the time of the tap.
        intent.putExtra("latitude", FindJobByMapActivity.getLatitude(activity));
        intent.putExtra("longitude", FindJobByMapActivity.getLongitude(activity));
        // The industry and position ids are fixed at "0", and the title is a fixed "all" label.
        intent.putExtra("industryId", "0");
        intent.putExtra("positionid", "0");
        intent.putExtra("title", "全部");
        activity.startActivity(intent);
    }
}
