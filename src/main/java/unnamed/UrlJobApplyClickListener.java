/*
 * Handles the apply button on the job page. Logged-out users are sent to the check-code login
 * screen. For logged-in users who have chosen a job, the job detail must be loaded and not yet
 * applied before an apply request is posted; the reply comes back through the activity's web
 * handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.UrlJobApplyResp;
import dy.controller.CommonController;
import dy.dz.DzCheckCodeLoginActivity;
import dy.job.UrlJobFragmentActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class UrlJobApplyClickListener implements View.OnClickListener {
    final UrlJobFragmentActivity activity;

    public UrlJobApplyClickListener(UrlJobFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (SharedPreferenceUtil.isLogin(this.activity)) {
            if (TextUtils.isEmpty(UrlJobFragmentActivity.getJobId(this.activity))) {
                MentionUtil.showToast(this.activity, "请选择职位");
                return;
            }
            // The button is disabled before the detail check. On the reload path and the
            // already-applied path, nothing in this method enables it again.
            UrlJobFragmentActivity.getSubmitButton(this.activity).setEnabled(false);
            if (UrlJobFragmentActivity.getJobDetail(this.activity) == null) {
                UrlJobFragmentActivity.reloadJobDetails(this.activity);
                return;
            } else if (!TextUtils.equals(UrlJobFragmentActivity.getJobDetail(this.activity).is_apply, "1")) {
                // user_id and type go into the activity's shared map and overwrite any earlier
                // values for those keys.
                this.activity.map.put("user_id", UrlJobFragmentActivity.getUserId(this.activity));
                this.activity.map.put("type", UrlJobFragmentActivity.getJobId(this.activity));
                CommonController.getInstance().post("http://api.jobapp.example/User/applyActivity", this.activity.map, this.activity, UrlJobFragmentActivity.getWebHandler(this.activity), UrlJobApplyResp.class);
                return;
            } else {
                return;
            }
        }
        this.activity.openActivity(DzCheckCodeLoginActivity.class);
    }
}
