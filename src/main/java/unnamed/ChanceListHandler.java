/*
 * Applies a FastInterviewListResp to ChanceListActivity on the handler's thread. A failed response
 * and a null or empty list both show the empty layout. Only a successful non-empty list goes to
 * handleListResponse, and then the list view is shown. No error message is shown on failure.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.FastInterviewListResp;
import dy.job.ChanceListActivity;

public final class ChanceListHandler extends Handler {
    final ChanceListActivity activity;

    public ChanceListHandler(ChanceListActivity chanceListActivity) {
        this.activity = chanceListActivity;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        FastInterviewListResp fastInterviewListResp = (FastInterviewListResp) message.obj;
        if (fastInterviewListResp.success != 1) {
            ChanceListActivity.getListView(this.activity).setVisibility(View.GONE);
            ChanceListActivity.getEmptyLayout(this.activity).setVisibility(View.VISIBLE);
        } else if (fastInterviewListResp.list == null || fastInterviewListResp.list.size() <= 0) {
            ChanceListActivity.getListView(this.activity).setVisibility(View.GONE);
            ChanceListActivity.getEmptyLayout(this.activity).setVisibility(View.VISIBLE);
        } else {
            // After every response exactly one of the list and the empty layout is visible.
            ChanceListActivity.handleListResponse(this.activity, fastInterviewListResp);
            ChanceListActivity.getListView(this.activity).setVisibility(View.VISIBLE);
            ChanceListActivity.getEmptyLayout(this.activity).setVisibility(View.GONE);
        }
    }
}
