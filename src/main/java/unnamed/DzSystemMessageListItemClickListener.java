/*
 * Handles a tap on a system message row by marking the item read and branching on its link type. A
 * chat message from another user saves the sender id and title on the activity, then posts a chat
 * check whose reply goes to the activity's update handler. The company type opens the
 * authentication screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import dy.bean.CheckChatResp;
import dy.bean.MessageListItem;
import dy.controller.CommonController;
import dy.dz.AuthenticationActivity;
import dy.dz.DzSystemMessageListActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

/**
 * 我的信息条目点击事件
 *
 */
final class DzSystemMessageListItemClickListener implements View.OnClickListener
{
    /**
     * 所属Adapter
     */
    final DzSystemMessageListAdapter adapter;
    
    /**
     * 所属条目
     */
    final MessageListItem item;
    
    /**
     * 构造方法
     * @param adapter
     * @param itemInfo
     */
    DzSystemMessageListItemClickListener(DzSystemMessageListAdapter adapter, MessageListItem itemInfo)
    {
        this.adapter = adapter;
        this.item = itemInfo;
    }
    
    @Override
    public final void onClick(View v)
    {
        // Marked read before branching, so even a self tap or an unhandled link type sets it; the
        // adapter shows the read colors on the next bind.
        item.is_read = "1";
        if ("xms".equals(item.link_type))
        {
            if (SharedPreferenceUtil.getInfoString(adapter.activity,"userId").equals(item.from_user_id))
            {
                Toast.makeText(adapter.activity, "点击自己头像", Toast.LENGTH_SHORT).show();
            }
            else
            {
                // Saved on the activity because the chat reply builds the chat screen's user id
                // and name from these values after this listener has returned.
                DzSystemMessageListActivity.setLastQuery(adapter.activity, item.from_user_id);
                DzSystemMessageListActivity.setLastExtra(adapter.activity, item.title);
                LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
                // The company side sends and the user side receives: companyid 12 and sender 34
                // give from dz12 to dy34.
                params.put("from_user_id", "dz" + SharedPreferenceUtil.getInfoString(adapter.activity, "companyid"));
                params.put("to_user_id", "dy" + DzSystemMessageListActivity.getLastQuery(adapter.activity));
                CommonController.getInstance().post("http://api.jobs.example/FastRecruit/checkEasemobMsg", params, adapter.activity, DzSystemMessageListActivity.getUpdateHandler(adapter.activity), CheckChatResp.class);
            }
        }
        else if ("myCompany".equals(item.link_type))
        {
            Intent intent = new Intent(adapter.activity, AuthenticationActivity.class);
            adapter.activity.startActivity(intent);
        }
    }
}
