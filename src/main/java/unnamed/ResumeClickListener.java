/*
 * On click, opens JobPerviewResumeActivity for a logged-in user and the code login screen
 * otherwise. Both start from the fragment's context and pass no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.fragment.FindJobFragment;
import dy.job.JobPerviewResumeActivity;
import dy.util.SharedPreferenceUtil;

public final class ResumeClickListener implements View.OnClickListener {
    final FindJobFragment fragment;

    public ResumeClickListener(FindJobFragment findJobFragment) {
        fragment = findJobFragment;
    }

    @Override
    public final void onClick(View v) {
        if (SharedPreferenceUtil.isLogin(fragment.context)) {
            Intent intent = new Intent(fragment.context, JobPerviewResumeActivity.class);
            fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(fragment.context, DzCheckCodeLoginActivity.class);
            fragment.startActivity(intent);
        }
    }
}
