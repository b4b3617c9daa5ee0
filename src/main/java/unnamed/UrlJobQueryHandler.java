/*
 * Receives the job detail query result, stores it on the activity and sets up the page from it. A
 * failed result shows the error as a toast. An applied job hides the form and back button and
 * loads success_url; otherwise the apply form is shown and web_url is loaded. The apply, share and
 * resume listeners later read the stored detail.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import dy.bean.UrlJobResp;
import dy.job.UrlJobFragmentActivity;
import dy.util.MentionUtil;

public final class UrlJobQueryHandler extends Handler {
    final UrlJobFragmentActivity activity;

    public UrlJobQueryHandler(UrlJobFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The detail is stored before any check, so even a failed response replaces the previous
        // detail.
        UrlJobFragmentActivity.setJobDetail(this.activity, (UrlJobResp) msg.obj);
        if (UrlJobFragmentActivity.getJobDetail(this.activity) == null || UrlJobFragmentActivity.getJobDetail(this.activity).success != 1) {
            MentionUtil.showToast(this.activity, UrlJobFragmentActivity.getJobDetail(this.activity).error);
        } else if (TextUtils.equals(UrlJobFragmentActivity.getJobDetail(this.activity).is_apply, "1")) {
            UrlJobFragmentActivity.getSubmitButton(this.activity).setText("已投递");
            UrlJobFragmentActivity.getContentLayout(this.activity).setVisibility(View.GONE);
            UrlJobFragmentActivity.getBackButton(this.activity).setVisibility(View.GONE);
            UrlJobFragmentActivity.loadWebPage(this.activity, UrlJobFragmentActivity.getJobDetail(this.activity).success_url, UrlJobFragmentActivity.getJobDetail(this.activity).is_apply);
        } else {
            UrlJobFragmentActivity.getSubmitButton(this.activity).setText("投递简历");
            UrlJobFragmentActivity.getContentLayout(this.activity).setVisibility(View.VISIBLE);
            UrlJobFragmentActivity.loadWebPage(this.activity, UrlJobFragmentActivity.getJobDetail(this.activity).web_url, UrlJobFragmentActivity.getJobDetail(this.activity).is_apply);
        }
    }
}
