/*
 * Handles a tap on a message row by marking it read and then branching on its link type. A chat
 * message from another user stores that user and the message title on the activity, then posts a
 * chat check whose reply goes to the activity's retry handler. The company, system notice and
 * withdrawal types each open their own screen. Any other type is only marked read.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import dy.bean.CheckChatResp;
import dy.bean.MessageListItem;
import dy.controller.CommonController;
import dy.dz.AuthenticationActivity;
import dy.dz.DzSystemMessageActivity;
import dy.dz.DzSystemMessagerListActivity;
import dy.dz.MyWalletActivity;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

/**
 * 我的信息条目点击事件
 *
 */
final class DzMessageItemClickListener implements View.OnClickListener
{
    /**
     * 所属Adapter
     */
    final SystemMessageAdapter owner;
    
    /**
     * 所属条目
     */
    final MessageListItem item;
    
    /**
     * 构造方法
     * @param adapter
     * @param itemInfo
     */
    DzMessageItemClickListener(SystemMessageAdapter adapter, MessageListItem itemInfo)
    {
        this.owner = adapter;
        this.item = itemInfo;
    }
    
    @Override
    public final void onClick(View v)
    {
        // Set before branching, so the item counts as read even when the tap ends in the self
        // toast or matches no link type.
        item.is_read = "1";
        if ("xms".equals(item.link_type))
        {
            // A chat message sent by the signed-in user only shows a toast, and no request is
            // made.
            if (SharedPreferenceUtil.getInfoString(owner.activity, "userId").equals(item.from_user_id))
            {
                Toast.makeText(owner.activity, "点击自己头像", Toast.LENGTH_SHORT).show();
            }
            else
            {
                // Kept on the activity so the values outlive this listener; the post below reads
                // the sender id back from there.
                DzSystemMessageActivity.setPendingTitle(owner.activity, item.from_user_id);
                DzSystemMessageActivity.setPendingContent(owner.activity, item.title);
                // The id prefixes swap with the page kind. With companyid 12 and sender 34, the dz
                // page sends from dz12 to dy34. Otherwise it sends from dy plus the user id to
                // dz34.
                if (DzSystemMessageActivity.isDzPage(owner.activity))
                {
                    LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
                    params.put("from_user_id", "dz" + SharedPreferenceUtil.getInfoString(owner.activity, "companyid"));
                    params.put("to_user_id", "dy" + DzSystemMessageActivity.getPendingTitle(owner.activity));
                    CommonController.getInstance().post("http://api.jobs.example/FastRecruit/checkEasemobMsg", params, owner.activity,DzSystemMessageActivity.getRetryHandler(owner.activity), CheckChatResp.class);
                }
                else
                {
                    LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
                    params.put("from_user_id", "dy" + SharedPreferenceUtil.getInfoString(owner.activity, "userId"));
                    params.put("to_user_id", "dz" + DzSystemMessageActivity.getPendingTitle(owner.activity));
                    CommonController.getInstance().post("http://api.jobs.example/FastRecruit/checkEasemobMsg", params, owner.activity,DzSystemMessageActivity.getRetryHandler(owner.activity), CheckChatResp.class);
                }
            }
        }
        else if ("myCompany".equals(item.link_type))
        {
            Intent intent = new Intent(owner.activity, AuthenticationActivity.class);
            owner.activity.startActivity(intent);
        }
        else if ("sys_xtkb_msg01".equals(item.link_type))
        {
            // Both system notice types open the same list screen and pass the item's ext value
            // along as an extra.
            Intent intent = new Intent(owner.activity, DzSystemMessagerListActivity.class);
            intent.putExtra("ext", item.ext);
            owner.activity.startActivity(intent);
        }
        else if ("sys_xtkb_msg03".equals(item.link_type))
        {
            Intent intent = new Intent(owner.activity, DzSystemMessagerListActivity.class);
            intent.putExtra("ext", item.ext);
            owner.activity.startActivity(intent);
        }
        else if ("txsh".equals(item.link_type))
        {
            Intent intent = new Intent(owner.activity, MyWalletActivity.class);
            owner.activity.startActivity(intent);
        }
    }
}
