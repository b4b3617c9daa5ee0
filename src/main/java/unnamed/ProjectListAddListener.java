/*
 * Click handler on the project list that opens the project detail screen and passes the list's
 * resume id under "resumeid". It uses request code 50, and the detail screen's result comes back
 * under that code, for example 51 after a successful save.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.ProjectDetailActivity;
import dy.job.ProjectListActivity;

public final class ProjectListAddListener implements View.OnClickListener {
    final ProjectListActivity activity;

    public ProjectListAddListener(ProjectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final Intent intent = new Intent(activity, ProjectDetailActivity.class);
        intent.putExtra("resumeid", ProjectListActivity.getResumeId(activity));
        activity.startActivityForResult(intent, 50);
    }
}
