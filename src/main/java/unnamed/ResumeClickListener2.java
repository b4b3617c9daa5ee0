/*
 * Sends a tap to the resume preview when SharedPreferenceUtil reports a login for the fragment's
 * context; otherwise it goes to the check-code login screen. Neither intent carries extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzCheckCodeLoginActivity;
import dy.fragment.FindJobNewFragment;
import dy.job.JobPerviewResumeActivity;
import dy.util.SharedPreferenceUtil;

public final class ResumeClickListener2 implements View.OnClickListener {
    final FindJobNewFragment fragment;

    public ResumeClickListener2(FindJobNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent as;
        // Login state is read at click time, so a login completed since the listener was created
        // takes effect on the next tap.
        if (SharedPreferenceUtil.isLogin(this.fragment.context)) {
            as = new Intent(this.fragment.context, JobPerviewResumeActivity.class);
            this.fragment.startActivity(as);
        } else {
            as = new Intent(this.fragment.context, DzCheckCodeLoginActivity.class);
            this.fragment.startActivity(as);
        }
    }
}
