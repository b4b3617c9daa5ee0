/*
 * Turns a chat-check response on the main screen into navigation. Code 1 opens the chat with a
 * greeting, code 2 opens it with the server error, and any other code only toasts the error. The
 * chat partner comes from the last user id and name saved on the activity. The popup is dismissed
 * only after a chat screen has been started.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.dz.DzMainActivity;
import dy.huanxin.ui.ChatActivity;
import dy.util.MentionUtil;

public final class MainChatHandler extends Handler {
    final DzMainActivity activity;

    public MainChatHandler(DzMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        CheckChatResp rep = (CheckChatResp) msg.obj;
        if (rep.success == 1) {
            Intent intent = new Intent(activity, ChatActivity.class);
            // Prefix "dy" matches the to_user_id used in the check; e.g. last id 34 becomes
            // "dy34".
            intent.putExtra("userId", "dy" + DzMainActivity.getLastUserId(activity));
            intent.putExtra("nickName", DzMainActivity.getLastUserName(activity));
            intent.putExtra("extra_say_hello", rep.list.hello_msg);
            intent.putExtra("error", "");
            activity.startActivity(intent);
            DzMainActivity.dismissPopupFor(activity);
        } else if (rep.success == 2) {
            Intent intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("userId", "dy" + DzMainActivity.getLastUserId(activity));
            intent.putExtra("nickName", DzMainActivity.getLastUserName(activity));
            intent.putExtra("error", rep.error);
            activity.startActivity(intent);
            DzMainActivity.dismissPopupFor(activity);
        } else {
            MentionUtil.showToast(activity, rep.error);
        }
    }
}
