/*
 * Handles the visitor list reply and stores the VisitorResp on the activity. Only a successful
 * reply with a non-empty list shows the list view, hides the alternate layout and passes the
 * response to updateVisitorList. An empty list and a failed reply are treated the same: the list
 * is hidden and the other layout shown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.VisitorResp;
import dy.job.SystemVisitorActivity;

public final class VisitorHandler extends Handler
{
    final SystemVisitorActivity activity;

    public VisitorHandler(SystemVisitorActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        // Stored before checking, so the activity keeps the latest reply even when it failed or is
        // empty.
        SystemVisitorActivity.setVisitorResp(activity, (VisitorResp) msg.obj);
        if(SystemVisitorActivity.getVisitorResp(activity).success == 1)
        {
            if(SystemVisitorActivity.getVisitorResp(activity).list != null && SystemVisitorActivity.getVisitorResp(activity).list.size() > 0)
            {
                SystemVisitorActivity.getVisitorListView(activity).setVisibility(View.VISIBLE);
                SystemVisitorActivity.getListLayout(activity).setVisibility(View.GONE);

                SystemVisitorActivity.updateVisitorList(activity, SystemVisitorActivity.getVisitorResp(activity));
            }
            else
            {
                SystemVisitorActivity.getVisitorListView(activity).setVisibility(View.GONE);
                SystemVisitorActivity.getListLayout(activity).setVisibility(View.VISIBLE);
            }
        }
        else
        {
            SystemVisitorActivity.getVisitorListView(activity).setVisibility(View.GONE);
            SystemVisitorActivity.getListLayout(activity).setVisibility(View.VISIBLE);
        }
    }
}
