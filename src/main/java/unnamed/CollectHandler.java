/*
 * Chooses between the job list and the content layout from a CollectJobResp. Only a successful
 * reply with a non-empty list shows the list and passes the reply to
 * CollectActivity.handleResponse. A failure, or a null or empty list, hides the list and shows the
 * content layout instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.CollectJobResp;
import dy.job.CollectActivity;

public final class CollectHandler extends Handler {
    final CollectActivity activity;

    public CollectHandler(CollectActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        CollectJobResp resp = (CollectJobResp) msg.obj;
        if (resp.success == 1) {
            // Null is checked before size, so a successful reply with no list does not throw.
            if (resp.list == null || resp.list.size() <= 0) {
                CollectActivity.getListView(this.activity).setVisibility(View.GONE);
                CollectActivity.getContentLayout(this.activity).setVisibility(View.VISIBLE);
                return;
            }
            // Visibility is switched before handleResponse, so the list is already visible when
            // the reply is processed.
            CollectActivity.getListView(this.activity).setVisibility(View.VISIBLE);
            CollectActivity.getContentLayout(this.activity).setVisibility(View.GONE);
            CollectActivity.handleResponse(this.activity, resp);
            return;
        }
        CollectActivity.getListView(this.activity).setVisibility(View.GONE);
        CollectActivity.getContentLayout(this.activity).setVisibility(View.VISIBLE);
    }
}
