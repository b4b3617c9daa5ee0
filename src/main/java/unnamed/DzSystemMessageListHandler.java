/*
 * Receives the message list reply, keeps it on the activity, and chooses between showing the list
 * and the empty layout. Only success code 1 with a non-empty list hands the response to the
 * activity to fill the list. An empty or missing list and any failure code all lead to the same
 * empty state.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.MessageListResp;
import dy.dz.DzSystemMessageListActivity;

public final class DzSystemMessageListHandler extends Handler
{
    final DzSystemMessageListActivity activity;
    
    public DzSystemMessageListHandler(DzSystemMessageListActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void handleMessage(Message msg)
    {
        // The response is stored first, and each later check reads it back from the activity
        // rather than from msg.
        DzSystemMessageListActivity.setResponse(activity, (MessageListResp)msg.obj);
        if (DzSystemMessageListActivity.getResponse(activity).success == 1)
        {
            if ((DzSystemMessageListActivity.getResponse(activity).list != null) && (DzSystemMessageListActivity.getResponse(activity).list.size() > 0))
            {
                DzSystemMessageListActivity.getListView(activity).setVisibility(View.VISIBLE);
                DzSystemMessageListActivity.onListLoaded(activity, DzSystemMessageListActivity.getResponse(activity));
            }
            else
            {
                DzSystemMessageListActivity.getListView(activity).setVisibility(View.GONE);
                DzSystemMessageListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            }
        }
        else
        {
            DzSystemMessageListActivity.getListView(activity).setVisibility(View.GONE);
            DzSystemMessageListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
        }
    }
}
