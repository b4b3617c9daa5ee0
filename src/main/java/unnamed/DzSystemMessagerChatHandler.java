/*
 * Turns the chat check reply on the messager list screen into navigation. Code 1 opens the chat
 * screen with the server's greeting and an empty error, and code 2 opens it passing the error
 * text. Other codes only show the error as a toast. The peer comes from the resume title and
 * subtitle the row click saved, which are the user id and real name.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.dz.DzSystemMessagerListActivity;
import dy.huanxin.ui.ChatActivity;
import dy.util.MentionUtil;

public final class DzSystemMessagerChatHandler extends Handler
{
    final DzSystemMessagerListActivity activity;
    
    public DzSystemMessagerChatHandler(DzSystemMessagerListActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void handleMessage(Message msg)
    {
        CheckChatResp response = (CheckChatResp)msg.obj;
        if (response.success == 1)
        {
            Intent intent = new Intent(activity, ChatActivity.class);
            // The dy prefix matches the to_user_id that the chat check sent for this same stored
            // id.
            intent.putExtra("userId","dy" + DzSystemMessagerListActivity.getResumeTitle(activity));
            intent.putExtra("nickName", DzSystemMessagerListActivity.getResumeSubtitle(activity));
            intent.putExtra("extra_say_hello", response.list.hello_msg);
            intent.putExtra("error", "");
            activity.startActivity(intent);
        }
        else if (response.success == 2)
        {
            Intent intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("userId","dy" + DzSystemMessagerListActivity.getResumeTitle(activity));
            intent.putExtra("nickName", DzSystemMessagerListActivity.getResumeSubtitle(activity));
            intent.putExtra("error", response.error);
            activity.startActivity(intent);
        }
        else
        {
            MentionUtil.showToast(activity, response.error);
        }
    }
}
