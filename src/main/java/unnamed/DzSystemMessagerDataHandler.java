/*
 * Handles the messager list data reply. Only code 1 with a non-empty list passes the response to
 * the activity to show; an empty list or any other code leaves the screen as it is.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MessageData;
import dy.dz.DzSystemMessagerListActivity;

public final class DzSystemMessagerDataHandler extends Handler
{
    final DzSystemMessagerListActivity activity;
    
    public DzSystemMessagerDataHandler(DzSystemMessagerListActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void handleMessage(Message msg)
    {
        MessageData response = (MessageData)msg.obj;
        if(response.code == 1)
        {
            if((response.data.list != null)&&(response.data.list.size() > 0))
            {
                DzSystemMessagerListActivity.onMessagesLoaded(activity, response);
            }
        }
    }
}
