/*
 * Click handler that finishes the project list screen without setting a result.
 */
package unnamed;

import android.view.View;

import dy.job.ProjectListActivity;

public final class ProjectListCloseListener implements View.OnClickListener {
    final ProjectListActivity activity;

    public ProjectListCloseListener(ProjectListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
