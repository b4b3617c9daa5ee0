/*
 * Starts the detail screen with the list activity's resume id as resumeid and request code 50. The
 * body matches OpenDetailClickListener and ResumeDetailClickListener2, so their results arrive
 * with the same code.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.ExperienceDetailActivity;
import dy.job.ExperienceListActivity;

public final class OpenDetailFromListClickListener implements View.OnClickListener {
    final ExperienceListActivity activity;

    public OpenDetailFromListClickListener(ExperienceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, ExperienceDetailActivity.class);
        intent.putExtra("resumeid", ExperienceListActivity.getResumeId(this.activity));
        this.activity.startActivityForResult(intent, 50);
    }
}
