/*
 * Main-thread handler that receives the resume preview response, stores it in the activity and
 * then shows or hides the preview. A response counts as loaded only when success is 1 and list is
 * present. Otherwise the scroll view is hidden and a toast appears. The response stored here is
 * the one the preview click listeners check before they navigate.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.MyResumePreviewInfoResp;
import dy.job.PreviewResumeActivity;
import dy.util.MentionUtil;

public final class PreviewResumeHandler2 extends Handler {
    final PreviewResumeActivity activity;

    public PreviewResumeHandler2(PreviewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The response is stored before it is checked, so a failed reply still replaces the
        // previous one. If it has no list, the click listeners then ignore clicks.
        PreviewResumeActivity.setResp(activity, (MyResumePreviewInfoResp) msg.obj);
        if ((PreviewResumeActivity.getResp(activity).success != 1) || (PreviewResumeActivity.getResp(activity).list == null)) {
            // Nothing of the resume stays on screen after a failure.
            PreviewResumeActivity.getScrollView(activity).setVisibility(View.GONE);
            MentionUtil.showToast(activity, "\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            return;
        }
        // Exceptions thrown while binding are caught and printed, not passed on to the looper.
        try {
            PreviewResumeActivity.bindResume(activity, PreviewResumeActivity.getResp(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The view is shown even when binding threw.
        PreviewResumeActivity.getScrollView(activity).setVisibility(View.VISIBLE);
    }
}
