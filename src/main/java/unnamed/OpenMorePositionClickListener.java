/*
 * Opens the more-position screen from the detail screen, passing the detail screen's index id as
 * index_id. It uses request code 23, the same code the list screen uses for that screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.MorePositionAcitvity;
import dy.job.ExperienceDetailActivity;

public final class OpenMorePositionClickListener implements View.OnClickListener {
    final ExperienceDetailActivity activity;

    public OpenMorePositionClickListener(ExperienceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, MorePositionAcitvity.class);
        intent.putExtra("index_id", ExperienceDetailActivity.getIndexId(this.activity));
        this.activity.startActivityForResult(intent, 23);
    }
}
