/*
 * Opens the project detail screen with the same request code 50 but no extras, so the detail
 * screen gets no resume id on this path.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.ProjectDetailActivity;
import dy.job.ProjectListActivity;

public final class ProjectListAddNoExtraListener implements View.OnClickListener {

    final ProjectListActivity activity;

    public ProjectListAddNoExtraListener(ProjectListActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        final Intent intent = new Intent(activity, ProjectDetailActivity.class);
        activity.startActivityForResult(intent, 50);
    }
}
