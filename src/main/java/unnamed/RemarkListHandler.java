/*
 * Handles the remark list reply: a successful reply with items is passed to onDataLoaded and the
 * list is shown, while a successful but empty reply and any failed reply both hide the list and
 * show the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.FastInterviewListResp;
import dy.job.RemarkListActivity;

public final class RemarkListHandler extends Handler {
    final RemarkListActivity activity;


    public  RemarkListHandler(RemarkListActivity ActivityRemarkList) {
       this.activity = ActivityRemarkList;
    }

    @Override
    public final void handleMessage(Message message) {
        FastInterviewListResp fastInterviewListResp= (FastInterviewListResp) message.obj;
        // success must equal 1 exactly; any other value falls through to the empty-view branch at
        // the end.
        if (fastInterviewListResp.success == 1) {
            if (fastInterviewListResp.list == null || fastInterviewListResp.list.size() <= 0) {
                RemarkListActivity.getListView(this.activity).setVisibility(View.GONE);
                RemarkListActivity.getEmptyLayout(this.activity).setVisibility(View.VISIBLE);
                return;
            }
            // onDataLoaded receives the whole reply before the visibility switch that shows the
            // list.
            RemarkListActivity.onDataLoaded(this.activity, fastInterviewListResp);
            RemarkListActivity.getListView(this.activity).setVisibility(View.VISIBLE);
            RemarkListActivity.getEmptyLayout(this.activity).setVisibility(View.GONE);
            return;
        }
        RemarkListActivity.getListView(this.activity).setVisibility(View.GONE);
        RemarkListActivity.getEmptyLayout(this.activity).setVisibility(View.VISIBLE);
    }
}
