/*
 * Click handler on the project detail screen that starts the common introduction screen with the
 * extra "type" set to "projectDes". It uses startActivity, so no result comes back to this screen
 * through onActivityResult.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.CommonIntrduceActivity;
import dy.job.ProjectDetailActivity;

public final class ProjectDetailDescriptionClickListener implements View.OnClickListener {
    final ProjectDetailActivity activity;

    public ProjectDetailDescriptionClickListener(ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final Intent intent = new Intent(activity, CommonIntrduceActivity.class);
        intent.putExtra("type", "projectDes");
        activity.startActivity(intent);
    }
}
