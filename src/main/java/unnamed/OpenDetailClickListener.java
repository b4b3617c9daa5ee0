/*
 * Starts the detail screen from the list with only the list's resume id as the resumeid extra,
 * unlike a row tap, which sends the whole entry. It waits for a result with request code 50.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.ExperienceDetailActivity;
import dy.job.ExperienceListActivity;

public final class OpenDetailClickListener implements View.OnClickListener {
    final ExperienceListActivity activity;

    public OpenDetailClickListener(ExperienceListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, ExperienceDetailActivity.class);
        intent.putExtra("resumeid", ExperienceListActivity.getResumeId(this.activity));
        this.activity.startActivityForResult(intent, 50);
    }
}
