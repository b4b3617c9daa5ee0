/*
 * Applies the server's answer to a delete request in the system message list. On success it
 * removes the row at the position saved by the confirm listener and redraws the list; otherwise it
 * shows the error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BaseBean;
import dy.dz.DzSystemMessageListActivity;
import dy.util.MentionUtil;

public final class DzSystemMessageDeleteHandler extends Handler
{
    final DzSystemMessageListActivity activity;
    
    public DzSystemMessageDeleteHandler(DzSystemMessageListActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void handleMessage(Message msg)
    {
        BaseBean response = (BaseBean)msg.obj;
        if (response.success == 1)
        {
            // Removal is by index, so it relies on the position saved before the request still
            // pointing at the same row.
            DzSystemMessageListActivity.getListItems(activity).remove(DzSystemMessageListActivity.getDeletePosition(activity));
            DzSystemMessageListActivity.getAdapter(activity).notifyDataSetChanged();
            MentionUtil.showToast(activity, "删除成功");
            // Deleting the last row swaps the list for the empty layout.
            if (DzSystemMessageListActivity.getListItems(activity).size() <= 0)
            {
                DzSystemMessageListActivity.getListView(activity).setVisibility(View.GONE);
                DzSystemMessageListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            }
        }
        else 
        {
            MentionUtil.showToast(activity, response.error);
        }
    }
}
