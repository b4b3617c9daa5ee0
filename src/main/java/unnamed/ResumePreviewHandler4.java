/*
 * Receives the resume preview reply for the person-info screen. It stores the reply on the
 * activity and, on success, reveals the content and binds the resume.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.MyResumePreviewInfoResp;
import dy.dz.DzPersonInfoActivity;

public final class ResumePreviewHandler4 extends Handler {
    final DzPersonInfoActivity activity;

    public ResumePreviewHandler4(DzPersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        DzPersonInfoActivity.setResp(activity, (MyResumePreviewInfoResp) msg.obj);
        // On failure, the reply is still stored, but no view visibility changes.
        if (DzPersonInfoActivity.getResp(activity).success == 1) {
            DzPersonInfoActivity.getScrollView(activity).setVisibility(View.VISIBLE);
            DzPersonInfoActivity.getHeaderLayout(activity).setVisibility(View.VISIBLE);
            // The no-resume placeholder is hidden only once the scroll view and header are
            // visible.
            activity.findViewById(R.id.linearLayout_no_resume).setVisibility(View.GONE);
            DzPersonInfoActivity.bindResume(activity, DzPersonInfoActivity.getResp(activity));
        }
    }
}
