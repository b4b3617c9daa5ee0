/*
 * Opens a resume preview for the tapped messager row. It saves the row's user id and real name on
 * the activity, where the chat click and chat reply read them later. It then puts the id into the
 * activity's shared request map and posts it, with the reply going to the detail handler.
 */
package unnamed;

import android.view.View;

import dy.bean.MessageList;
import dy.bean.MyResumePreviewInfoResp;
import dy.controller.CommonController;
import dy.dz.DzSystemMessagerListActivity;

final class DzSystemMessagerItemClickListener implements View.OnClickListener
{
    final DzSystemMessagerListAdapter adapter;
    
    final MessageList item;
    
    DzSystemMessagerItemClickListener(DzSystemMessagerListAdapter adapter, MessageList item)
    {
        this.adapter = adapter;
        this.item = item;
    }
    
    @Override
    public final void onClick(View v)
    {
        DzSystemMessagerListActivity.setResumeTitle(adapter.activity, item.user_id);
        DzSystemMessagerListActivity.setResumeSubtitle(adapter.activity, item.true_name);
        DzSystemMessagerListActivity.getRequestMap(adapter.activity).put("user_id", item.user_id);
        CommonController.getInstance().post("http://api.jobs.example/User/getResumePreviewInfoV3", DzSystemMessagerListActivity.getRequestMap(adapter.activity), adapter.activity, DzSystemMessagerListActivity.getDetailHandler(adapter.activity), MyResumePreviewInfoResp.class);
        // The popup is shown at once, before the preview reply arrives.
        DzSystemMessagerListActivity.showPopup(adapter.activity);
    }
}
