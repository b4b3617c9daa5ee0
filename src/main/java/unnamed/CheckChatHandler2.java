/*
 * Handles the chat-check response. Success code 1 opens ChatActivity with the guest's prefixed id,
 * the name and the greeting from the response. Code 2 opens it with the server's error text
 * instead. Any other code only shows that error as a toast. In both opening cases the activity's
 * popup is dismissed after the launch.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.dz.DzConnectActivity;
import dy.huanxin.ui.ChatActivity;
import dy.util.MentionUtil;

/**
 * Handler for chat message.
 */
public final class CheckChatHandler2 extends Handler {
    final DzConnectActivity activity;
    public CheckChatHandler2(final DzConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(final Message msg) {
        // msg.obj must be a CheckChatResp; any other type throws ClassCastException here.
        CheckChatResp resp = (CheckChatResp) msg.obj;
        if (resp.success == 1) {
            Intent intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("userId", "dy" + DzConnectActivity.getGuestInfo(activity).user_id);
            intent.putExtra("nickName", DzConnectActivity.getGuestInfo(activity).true_name);
            intent.putExtra("extra_say_hello", resp.list.hello_msg);
            // An empty error extra marks the normal case, as opposed to branch 2, where the
            // server's message is passed through.
            intent.putExtra("error", "");
            activity.startActivity(intent);
            DzConnectActivity.dismissPopupFor(activity);
        } else if (resp.success == 2) {
            Intent intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("userId", "dy" + DzConnectActivity.getGuestInfo(activity).user_id);
            intent.putExtra("nickName", DzConnectActivity.getGuestInfo(activity).true_name);
            intent.putExtra("error", resp.error);
            activity.startActivity(intent);
            DzConnectActivity.dismissPopupFor(activity);
        } else {
            MentionUtil.showToast(activity, resp.error);
        }
    }
}
