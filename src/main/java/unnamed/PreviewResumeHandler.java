/*
 * Receives the resume preview reply and stores it on the activity. It then either fills and shows
 * the preview scroll view, or hides the view and shows a network-error toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.MyResumePreviewInfoResp;
import dy.job.FirstPreviewResumeActivity;
import dy.util.MentionUtil;

public final class PreviewResumeHandler extends Handler {

    final FirstPreviewResumeActivity activity;

    public PreviewResumeHandler(FirstPreviewResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The reply is stored before the check, so the preview's click listeners read this same
        // response, and most of them ignore taps while its list is null.
        FirstPreviewResumeActivity.setResumeResp(activity, (MyResumePreviewInfoResp) msg.obj);
        if (FirstPreviewResumeActivity.getResumeResp(activity).success == 1 && FirstPreviewResumeActivity.getResumeResp(activity).list != null) {
            // Any exception while filling the views is printed and caught, so the scroll view is
            // still shown even if part of the resume failed to bind.
            try {
                FirstPreviewResumeActivity.populateResume(activity, FirstPreviewResumeActivity.getResumeResp(activity));
            } catch (Exception e) {
                e.printStackTrace();
            }
            FirstPreviewResumeActivity.getScrollView(activity).setVisibility(View.VISIBLE);
        } else {
            FirstPreviewResumeActivity.getScrollView(activity).setVisibility(View.GONE);
            MentionUtil.showToast(activity, "网络错误，请稍后重试");
        }
    }
}
