/*
 * Receives the apply response, re-enables the submit button, and then either shows the outcome of
 * a failed apply or switches the page to its applied state.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.UrlJobApplyResp;
import dy.job.UrlJobFragmentActivity;
import dy.util.MentionUtil;

public final class UrlJobApplyHandler extends Handler {
    final UrlJobFragmentActivity activity;

    public UrlJobApplyHandler(UrlJobFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        UrlJobApplyResp resp = (UrlJobApplyResp) msg.obj;
        UrlJobFragmentActivity.getSubmitButton(this.activity).setEnabled(true);
        // success 3 opens the resume-incomplete dialog. Any other code except 1 shows the server
        // error as a toast. In both cases the content layout stays visible.
        if (resp == null || resp.success != 1) {
            if (resp.success == 3) {// 这个3是个人的简历有没有填写完全
                UrlJobFragmentActivity.getContentLayout(this.activity).setVisibility(View.VISIBLE);
                UrlJobFragmentActivity.showResumeIncompleteDialog(this.activity);
            } else {
                UrlJobFragmentActivity.getContentLayout(this.activity).setVisibility(View.VISIBLE);
                MentionUtil.showToast(this.activity, resp.error);
            }
            return;
        }
        // On success, the button is relabelled, the content and back button are hidden, and the
        // returned web_url is loaded with the applied flag "1".
        UrlJobFragmentActivity.getSubmitButton(this.activity).setText("已投递");
        UrlJobFragmentActivity.getContentLayout(this.activity).setVisibility(View.GONE);
        UrlJobFragmentActivity.getBackButton(this.activity).setVisibility(View.GONE);
        UrlJobFragmentActivity.loadWebPage(this.activity, resp.web_url, "1");
    }
}
