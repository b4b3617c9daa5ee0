/*
 * Turns a chat-check reply into either a chat screen launch or a toast, using the pending title
 * and content that DzSystemMessageActivity holds for the tapped message. A reply with success 1
 * opens ChatActivity with the reply's greeting text and an empty error. Success 2 opens it with
 * the reply's error text and no greeting extra. Any other value only shows the error as a toast.
 * Those pending values are read only when the reply arrives, so the activity must have set them
 * first.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.dz.DzSystemMessageActivity;
import dy.huanxin.ui.ChatActivity;
import dy.util.MentionUtil;

public final class CheckChatHandler3 extends Handler {

    final DzSystemMessageActivity activity;

    public CheckChatHandler3(final DzSystemMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        final CheckChatResp resp = (CheckChatResp) msg.obj;
        // Both launch branches build the user id the same way and differ only in its prefix: "dy"
        // when isDzPage reports true, "dz" otherwise. On that page a pending title of 123 becomes
        // "dy123".
        if (resp.success == 1) {
            if (DzSystemMessageActivity.isDzPage(activity)) {
                Intent i = new Intent(activity, ChatActivity.class);
                i.putExtra("userId", "dy" + DzSystemMessageActivity.getPendingTitle(activity));
                i.putExtra("nickName", DzSystemMessageActivity.getPendingContent(activity));
                i.putExtra("extra_say_hello", resp.list.hello_msg);
                i.putExtra("error", "");
                activity.startActivity(i);
            } else {
                Intent i = new Intent(activity, ChatActivity.class);
                i.putExtra("userId", "dz" + DzSystemMessageActivity.getPendingTitle(activity));
                i.putExtra("nickName", DzSystemMessageActivity.getPendingContent(activity));
                i.putExtra("extra_say_hello", resp.list.hello_msg);
                i.putExtra("error", "");
                activity.startActivity(i);
            }
        } else if (resp.success == 2) {
            if (DzSystemMessageActivity.isDzPage(activity)) {
                Intent i = new Intent(activity, ChatActivity.class);
                i.putExtra("userId", "dy" + DzSystemMessageActivity.getPendingTitle(activity));
                i.putExtra("nickName", DzSystemMessageActivity.getPendingContent(activity));
                i.putExtra("error", resp.error);
                activity.startActivity(i);
            } else {
                Intent i = new Intent(activity, ChatActivity.class);
                i.putExtra("userId", "dz" + DzSystemMessageActivity.getPendingTitle(activity));
                i.putExtra("nickName", DzSystemMessageActivity.getPendingContent(activity));
                i.putExtra("error", resp.error);
                activity.startActivity(i);
            }
        } else {
            MentionUtil.showToast(activity, resp.error);
        }
    }

}
