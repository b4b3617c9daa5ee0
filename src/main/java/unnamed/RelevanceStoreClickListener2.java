/*
 * Opens RelevanceStoreActivity for the current job id when the user is logged in; otherwise it
 * opens the code-login screen. Login state is read from SharedPreferenceUtil on each tap, so after
 * logging in the user only has to tap again.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.dz.RecruitPreviewActivity;
import dy.dz.RelevanceStoreActivity;
import dy.util.SharedPreferenceUtil;

public final class RelevanceStoreClickListener2 implements View.OnClickListener {
    final RecruitPreviewActivity activity;

    public RelevanceStoreClickListener2(RecruitPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (SharedPreferenceUtil.isLogin(activity)) {
            Intent intent = new Intent(activity, RelevanceStoreActivity.class);
            intent.putExtra("jobId", RecruitPreviewActivity.getJobId(activity));
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, DzCheckCodeLoginActivity.class);
            activity.startActivity(intent);
        }
    }
}
