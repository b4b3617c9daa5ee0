/*
 * Click handler for a row's position text. It starts the detail screen with the list activity's
 * resume id as resumeid and request code 50, reaching that activity through the adapter that
 * created it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.ExperienceDetailActivity;
import dy.job.ExperienceListActivity;

final class ResumeDetailClickListener2 implements View.OnClickListener {
    final WorkExperienceAdapter adapter;

    ResumeDetailClickListener2(WorkExperienceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.activity, ExperienceDetailActivity.class);
        intent.putExtra("resumeid", ExperienceListActivity.getResumeId(this.adapter.activity));
        this.adapter.activity.startActivityForResult(intent, 50);
    }
}
