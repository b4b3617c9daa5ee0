/*
 * Handler that decides whether to open a chat after a chat check delivers a CheckChatResp in
 * message.obj, choosing the path by resp.success.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.dz.CandidateActivity;
import dy.huanxin.ui.ChatActivity;
import dy.util.MentionUtil;

public final class CandidateChatHandler extends Handler
{

    public CandidateChatHandler(CandidateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        CheckChatResp resp = (CheckChatResp)message.obj;
        // A value of 1 opens ChatActivity with the hello message and an empty error string.
        if(resp.success == 1)
        {
            Intent intent = new Intent(activity, ChatActivity.class);
            // The chat user id is the activity's getKeyword value with a "dy" prefix, so 42
            // becomes dy42.
            intent.putExtra("userId", "dy" + CandidateActivity.getKeyword(activity));
            intent.putExtra("nickName", CandidateActivity.getStatus(activity));
            intent.putExtra("extra_say_hello", resp.list.hello_msg);
            intent.putExtra("error", "");
            activity.startActivity(intent);
            return;
        }
        // A value of 2 still opens the chat but passes resp.error and no extra_say_hello, so
        // ChatActivity reads null for that extra. Any other value only shows the error toast.
        if(resp.success == 2)
        {
            Intent intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("userId", "dy" + CandidateActivity.getKeyword(activity));
            intent.putExtra("nickName", CandidateActivity.getStatus(activity));
            intent.putExtra("error", resp.error);
            activity.startActivity(intent);
            return;
        } else
        {
            MentionUtil.showToast(activity, resp.error);
            return;
        }
    }

    final CandidateActivity activity;
}
