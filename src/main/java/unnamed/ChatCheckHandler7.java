/*
 * Handles the reply to a chat check, which arrives as a CheckChatResp in the message object.
 * Success 1 opens ChatActivity with the greeting text and an empty error. Success 2 opens it
 * carrying the server error instead, and any other value only shows the error as a toast. Peer ID
 * and nickname come from the activity's search keyword and type, which VisitorItemClickListener
 * sets before posting the check.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.huanxin.ui.ChatActivity;
import dy.job.SystemVisitorActivity;
import dy.util.MentionUtil;

public final class ChatCheckHandler7 extends Handler
{
    final SystemVisitorActivity activity;

    public ChatCheckHandler7(SystemVisitorActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg)
    {
        CheckChatResp resp = (CheckChatResp) msg.obj;

        if(resp.success == 1)
        {
            Intent intent = new Intent(activity, ChatActivity.class);
            // The stored keyword is the visitor's link_id, and the dz prefix matches the
            // to_user_id sent with the check.
            intent.putExtra("userId", "dz" + SystemVisitorActivity.getSearchKeyword(activity));
            intent.putExtra("nickName", SystemVisitorActivity.getSearchType(activity));

            intent.putExtra("extra_say_hello", resp.list.hello_msg);

            intent.putExtra("error", "");
            activity.startActivity(intent);
        }
        else if(resp.success == 2)
        {
            Intent intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("userId", "dz" + SystemVisitorActivity.getSearchKeyword(activity));
            intent.putExtra("nickName", SystemVisitorActivity.getSearchType(activity));

            intent.putExtra("error", resp.error);
            activity.startActivity(intent);
        }
        else
        {
            MentionUtil.showToast(activity, resp.error);
        }
    }
}
