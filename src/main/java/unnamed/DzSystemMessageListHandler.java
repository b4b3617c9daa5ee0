package unnamed;

import android.os.Handler;
import android.os.Message;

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
        DzSystemMessageListActivity.setMessageListResp(activity, (MessageListResp)msg.obj);
        if (DzSystemMessageListActivity.getMessageListResp(activity).success == 1)
        {
            if ((DzSystemMessageListActivity.getMessageListResp(activity).list != null) && (DzSystemMessageListActivity.getMessageListResp(activity).list.size() > 0))
            {
                DzSystemMessageListActivity.getMessageListView(activity).setVisibility(0);
                DzSystemMessageListActivity.showMessageList(activity, DzSystemMessageListActivity.getMessageListResp(activity));
            }
            else
            {
                DzSystemMessageListActivity.getMessageListView(activity).setVisibility(8);
                DzSystemMessageListActivity.getEmptyView(activity).setVisibility(0);
            }
        }
        else
        {
            DzSystemMessageListActivity.getMessageListView(activity).setVisibility(8);
            DzSystemMessageListActivity.getEmptyView(activity).setVisibility(0);
        }
    }
}
