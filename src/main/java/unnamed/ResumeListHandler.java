/*
 * Receives the resume list response on the handler's thread and switches the screen between the
 * list and the empty-result layout. message.obj must be a ResumeListResp.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.ResumeListResp;
import dy.dz.ResumeActivity;

public final class ResumeListHandler extends Handler {
    final ResumeActivity activity;

    public ResumeListHandler(ResumeActivity activity) {
        this.activity = activity;
    }

    /**
     * success 1 shows the list and hides the empty layout; any other value does the reverse.
     */
    @Override
    public final void handleMessage(Message message) {
        ResumeListResp resp = (ResumeListResp) message.obj;
        if (resp.success == 1) {
            ResumeActivity.getListView(this.activity).setVisibility(View.VISIBLE);
            ResumeActivity.getResultLayout(this.activity).setVisibility(View.GONE);
            // Visibility is switched before the activity processes the response; a response
            // without success 1 is never passed on for processing.
            ResumeActivity.handleListResponse(this.activity, resp);
            return;
        }
        ResumeActivity.getListView(this.activity).setVisibility(View.GONE);
        ResumeActivity.getResultLayout(this.activity).setVisibility(View.VISIBLE);
    }
}
