/*
 * Checks the stored login state first. Logged-in users go to RelevanceStoreActivity for the
 * current job id; everyone else goes to DzCheckCodeLoginActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.PositionDetailsActivity;
import dy.dz.RelevanceStoreActivity;
import dy.util.SharedPreferenceUtil;

public final class PositionDetailsRelevanceClickListener implements View.OnClickListener {

    final PositionDetailsActivity activity;

    public PositionDetailsRelevanceClickListener(PositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (SharedPreferenceUtil.isLogin(activity)) {
            Intent intent = new Intent(activity, RelevanceStoreActivity.class);
            intent.putExtra("jobId", PositionDetailsActivity.getJobId(activity));
            activity.startActivity(intent);
        } else {
            // The login screen starts with no extras. Finish is not called, so the details screen
            // stays open below it.
            Intent intent = new Intent(activity, DzCheckCodeLoginActivity.class);
            activity.startActivity(intent);
        }
    }
}
