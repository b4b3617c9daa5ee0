/*
 * Receives a chat-check reply as a CheckChatResp in Message.obj and acts on its success code.
 * Codes 1 and 2 both open ChatActivity with the other side's id, nickname and job id, then dismiss
 * the activity's popup. Any other code only shows the response error as a toast.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.dz.PositionDetailsActivity;
import dy.huanxin.ui.ChatActivity;
import dy.util.MentionUtil;

public final class PositionDetailsChatHandler extends Handler {

    final PositionDetailsActivity activity;

    public PositionDetailsChatHandler(PositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // msg.obj must be a CheckChatResp; any other type throws ClassCastException here.
        CheckChatResp chatResp = ((CheckChatResp) msg.obj);
        if (chatResp.success == 1) {
            Intent intent = new Intent(activity, ChatActivity.class);
            // The user id gets a "dy" prefix, so id 42 becomes "dy42".
            intent.putExtra("userId", "dy" + PositionDetailsActivity.getUserId(activity));
            intent.putExtra("nickName", PositionDetailsActivity.getUserName(activity));
            intent.putExtra("job_id", PositionDetailsActivity.getJobId(activity));
            // Only code 1 passes a greeting text, and it sends an empty error string.
            intent.putExtra("extra_say_hello", chatResp.list.hello_msg);
            intent.putExtra("error", "");
            activity.startActivity(intent);
            PositionDetailsActivity.dismissPopup(activity);
        } else if (chatResp.success == 2) {
            Intent intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("userId", "dy" + PositionDetailsActivity.getUserId(activity));
            intent.putExtra("nickName", PositionDetailsActivity.getUserName(activity));
            intent.putExtra("job_id", PositionDetailsActivity.getJobId(activity));
            // Code 2 passes the server error instead and sends no greeting extra.
            intent.putExtra("error", chatResp.error);
            activity.startActivity(intent);
            PositionDetailsActivity.dismissPopup(activity);
        } else {
            MentionUtil.showToast(activity, chatResp.error);
        }
    }
}
