package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.ApplyResumeInfoNewResp;
import dy.dz.DzCandidateDetailActivity;
import dy.util.MentionUtil;

/**
 * 获取简历信息回调handler
 */
public final class ApplyResumeInfoHandler extends Handler {
    final DzCandidateDetailActivity activity;

    public ApplyResumeInfoHandler(DzCandidateDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * The response is stored on the activity first, because other listeners read it from there.
     */
    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be an ApplyResumeInfoNewResp, or the cast throws.
        DzCandidateDetailActivity.setResumeInfoResp(activity, (ApplyResumeInfoNewResp) msg.obj);
        // With code 1 and a resumeInfo, the details are shown and filled. With code 1 but no data,
        // the empty layout is shown and filling is skipped. Any other code shows the empty
        // layout and a toast with the error.
        if (DzCandidateDetailActivity.getResumeInfoResp(activity).code == 1) {
            DzCandidateDetailActivity.getEmptyLayout(activity).setVisibility(View.GONE);
            if (DzCandidateDetailActivity.getResumeInfoResp(activity).data != null && DzCandidateDetailActivity.getResumeInfoResp(activity).data.resumeInfo != null) {
                DzCandidateDetailActivity.getScrollView(activity).setVisibility(View.VISIBLE);
            } else {
                DzCandidateDetailActivity.getScrollView(activity).setVisibility(View.GONE);
                DzCandidateDetailActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
                return;
            }
            DzCandidateDetailActivity.showResumeDetail(activity);
        } else {
            DzCandidateDetailActivity.getScrollView(activity).setVisibility(View.GONE);
            DzCandidateDetailActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            MentionUtil.showToast(activity, DzCandidateDetailActivity.getResumeInfoResp(activity).error);
        }
    }
}
