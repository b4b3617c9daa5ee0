/*
 * Handles the chat-check response for an ILikePersonActivity. Success values 1 and 2 both open
 * ChatActivity with the other user's id prefixed by "dy" and then dismiss the popup. Value 1
 * passes the hello message and an empty error, while 2 passes the response error instead. Any
 * other value only shows the error as a toast.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.dz.ILikePersonActivity;
import dy.huanxin.ui.ChatActivity;
import dy.util.MentionUtil;

public final class ILikePersonChatHandler extends Handler {

    final ILikePersonActivity activity;

    public ILikePersonChatHandler(ILikePersonActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        CheckChatResp respBean = (CheckChatResp) msg.obj;
        if (respBean.success == 1) {
            Intent intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("userId", "dy" + ILikePersonActivity.getUserId(activity));
            // The nickName extra carries the value returned by getUserType.
            intent.putExtra("nickName", ILikePersonActivity.getUserType(activity));
            intent.putExtra("extra_say_hello", respBean.list.hello_msg);
            intent.putExtra("error", "");
            activity.startActivity(intent);
            ILikePersonActivity.dismissPopup(activity);
        } else if (respBean.success == 2) {
            Intent intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("userId", "dy" + ILikePersonActivity.getUserId(activity));
            intent.putExtra("nickName", ILikePersonActivity.getUserType(activity));
            intent.putExtra("error", respBean.error);
            activity.startActivity(intent);
            ILikePersonActivity.dismissPopup(activity);
        } else {
            MentionUtil.showToast(activity, respBean.error);
        }
    }
}
