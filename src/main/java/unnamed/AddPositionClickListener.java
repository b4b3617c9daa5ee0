/*
 * Opens the more-position screen from the experience list. It passes the list's index id as the
 * index_id extra and waits for a result under request code 23.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.MorePositionAcitvity;
import dy.job.ExperienceListActivity;

public final class AddPositionClickListener implements View.OnClickListener {
    final ExperienceListActivity activity;

    public AddPositionClickListener(ExperienceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, MorePositionAcitvity.class);
        // The index id is read from the activity at tap time, not when the listener is built.
        intent.putExtra("index_id", ExperienceListActivity.getIndexId(this.activity));
        this.activity.startActivityForResult(intent, 23);
    }
}
