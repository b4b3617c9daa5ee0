/*
 * Ends the experience detail screen on tap. Control goes back to the screen that started it, along
 * with any result already set.
 */
package unnamed;

import android.view.View;

import dy.job.ExperienceDetailActivity;

public final class CloseActivityClickListener2 implements View.OnClickListener {
    final ExperienceDetailActivity activity;

    public CloseActivityClickListener2(ExperienceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
