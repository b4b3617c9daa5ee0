/*
 * Handles the checkEasemobMsg reply for DzCandidateDetailActivity_2 and opens ChatActivity with
 * the candidate id and name stored on the activity before the request was posted. success 1 adds
 * the server's greeting. success 2 still opens the chat but passes the server error along. Any
 * other value only shows the error as a toast.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.dz.DzCandidateDetailActivity_2;
import dy.huanxin.ui.ChatActivity;
import dy.util.MentionUtil;

public final class CheckChatHandler extends Handler
{
    public CheckChatHandler(DzCandidateDetailActivity_2 activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        CheckChatResp resp = (CheckChatResp)message.obj;
        if (resp.success == 1)
        {
            Intent intent = new Intent(activity, ChatActivity.class);
            // The id gets the same "dy" prefix as the request's to_user_id, so user 7 becomes dy7.
            intent.putExtra("userId", "dy" + DzCandidateDetailActivity_2.getUserId(activity));
            intent.putExtra("nickName", DzCandidateDetailActivity_2.getUserPhone(activity));
            intent.putExtra("extra_say_hello", resp.list.hello_msg);
            // error is an empty string here, while the success 2 branch puts the server's text
            // under the same key.
            intent.putExtra("error", "");
            activity.startActivity(intent);
        } else
        if (resp.success == 2)
        {
            Intent intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("userId", "dy" + DzCandidateDetailActivity_2.getUserId(activity));
            intent.putExtra("nickName", DzCandidateDetailActivity_2.getUserPhone(activity));
            // This branch puts no extra_say_hello.
            intent.putExtra("error", resp.error);
            activity.startActivity(intent);
        } else
        {
            MentionUtil.showToast(activity, resp.error);
        }
    }

    final DzCandidateDetailActivity_2 activity;
}
