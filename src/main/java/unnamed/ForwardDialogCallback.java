/*
 * Acts on the forward-confirmation dialog of ForwardMessageActivity. On confirm with a chosen
 * target user, it closes any existing ChatActivity, opens a new one for that user carrying the id
 * of the message to forward, and finishes the picker. Cancel does nothing.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.easeui.widget.EaseAlertDialog;

import dy.huanxin.ui.ChatActivity;
import dy.huanxin.ui.ForwardMessageActivity;

public final class ForwardDialogCallback implements EaseAlertDialog.AlertDialogUser {
    final ForwardMessageActivity activity;

    public ForwardDialogCallback(ForwardMessageActivity msgActivity) {
        activity = msgActivity;
    }

    @Override
    public final void onResult(boolean confirmed, Bundle bundle) {
        if (confirmed) {
            // If no target user has been chosen, confirming has no effect.
            if (ForwardMessageActivity.getToChatUser(activity) == null) {
                return;
            }

            // 原聊天界面可能不存在
            try {
                ChatActivity.activityInstance.finish();
            } catch (Exception e) {}
            Intent intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("userId", ForwardMessageActivity.getToChatUser(activity).getUsername());
            intent.putExtra("forward_msg_id", ForwardMessageActivity.getForwardMsgId(activity));
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
