/*
 * Click handler that closes the project detail screen with finish, without setting a result code
 * of its own.
 */
package unnamed;

import android.view.View;

import dy.job.ProjectDetailActivity;

public final class ProjectDetailCloseListener implements View.OnClickListener {
    final ProjectDetailActivity activity;
    public ProjectDetailCloseListener(ProjectDetailActivity activity){
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
