/*
 * Receives a chat-check result on the main thread and either opens the chat screen for the friend
 * currently selected in the recommend-people list or shows the server error as a toast. The friend
 * is read back from the activity when the message arrives, so a row click must have stored it
 * before the response comes in.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.dz.RecommendPeopleListActivity;
import dy.huanxin.ui.ChatActivity;
import dy.util.MentionUtil;

public final class CheckChatHandler4 extends Handler{
    final RecommendPeopleListActivity activity;
    public CheckChatHandler4(RecommendPeopleListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void handleMessage(Message message) {
        // message.obj must carry a CheckChatResp; any other payload fails this cast.
        CheckChatResp resp = (CheckChatResp) message.obj;
        if (resp.success == 1) {

            // Code 1 opens chat with the server's greeting and a blank error, so the chat screen
            // can send its hello.
            Intent intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("userId", "dy" + RecommendPeopleListActivity.getSelectedFriend(activity).user_id);
            intent.putExtra("nickName", RecommendPeopleListActivity.getSelectedFriend(activity).full_name);
            intent.putExtra("extra_say_hello", resp.list.hello_msg);
            intent.putExtra("error", "");
            activity.startActivity(intent);//跳转到聊天界面

        } else if (resp.success == 2) {
            // Code 2 still opens chat, but it passes the server error instead of a greeting.
            Intent intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("userId", "dy" + RecommendPeopleListActivity.getSelectedFriend(activity).user_id);
            intent.putExtra("nickName", RecommendPeopleListActivity.getSelectedFriend(activity).full_name);
            intent.putExtra("error", resp.error);
            activity.startActivity(intent);
        } else {
            // Any other code stays on this screen and only toasts the error text.
            MentionUtil.showToast(activity, resp.error);

        }
    }
}
