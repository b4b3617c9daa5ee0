/*
 * Binds the interview list response to the interview list activity. Success 1 shows the list,
 * hides the filter layout and passes the response to bindInterviewList. Any other value hides the
 * list and shows the filter layout, with no message to the user.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.InterviewListResp;
import dy.dz.DzInterviewListActivity;

/**
 * Handler for list view to bind adapter.
 * 
 * 
 */
public final class InterviewListHandler2 extends Handler {
    final DzInterviewListActivity activity;
    public InterviewListHandler2(final DzInterviewListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(final Message msg) {
        // msg.obj must be an InterviewListResp, or the cast throws.
        InterviewListResp resp = (InterviewListResp) msg.obj;
        if (resp.success == 1) {
            DzInterviewListActivity.getListView(activity).setVisibility(View.VISIBLE);
            DzInterviewListActivity.getFilterLayout(activity).setVisibility(View.GONE);
            DzInterviewListActivity.bindInterviewList(activity, resp);
        } else {
            DzInterviewListActivity.getListView(activity).setVisibility(View.GONE);
            DzInterviewListActivity.getFilterLayout(activity).setVisibility(View.VISIBLE);
        }
    }
}
