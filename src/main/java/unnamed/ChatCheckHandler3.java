/*
 * Receives the chat-check reply and decides whether to open ChatActivity for the user id and
 * display name stored earlier on RemarkablePeopleActivity. Status 1 opens chat with the greeting
 * from the reply. Status 2 opens chat carrying the server error. Any other status only shows that
 * error as a toast. Both opening paths also close the activity's popup.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.dz.RemarkablePeopleActivity;
import dy.huanxin.ui.ChatActivity;
import dy.util.MentionUtil;

public final class ChatCheckHandler3 extends Handler {
    final RemarkablePeopleActivity activity;

    public ChatCheckHandler3(RemarkablePeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        CheckChatResp resp;
        Intent intent;
        // message.obj must hold a CheckChatResp or the cast throws. The peer id sent to
        // ChatActivity is the stored user id with a "dy" prefix, so 123 becomes dy123.
        if ((resp = (CheckChatResp) message.obj).success == 1) {
            (intent = new Intent(this.activity, ChatActivity.class)).putExtra("userId", "dy" + RemarkablePeopleActivity.getUserId(this.activity));
            intent.putExtra("nickName", RemarkablePeopleActivity.getUserPhone(this.activity));
            intent.putExtra("extra_say_hello", resp.list.hello_msg);
            intent.putExtra("error", "");
            this.activity.startActivity(intent);
            RemarkablePeopleActivity.dismissPopup(this.activity);
        } else if (resp.success == 2) {
            (intent = new Intent(this.activity, ChatActivity.class)).putExtra("userId", "dy" + RemarkablePeopleActivity.getUserId(this.activity));
            intent.putExtra("nickName", RemarkablePeopleActivity.getUserPhone(this.activity));
            intent.putExtra("error", resp.error);
            this.activity.startActivity(intent);
            RemarkablePeopleActivity.dismissPopup(this.activity);
        } else {
            MentionUtil.showToast(this.activity, resp.error);
        }

    }
}
