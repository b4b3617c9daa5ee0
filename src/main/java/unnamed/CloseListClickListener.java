/*
 * Ends the experience list screen when its bound view is tapped, returning to the previous screen
 * on the back stack.
 */
package unnamed;

import android.view.View;

import dy.job.ExperienceListActivity;

public final class CloseListClickListener implements View.OnClickListener {
    final ExperienceListActivity activity;

    public CloseListClickListener(ExperienceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
