/*
 * Acts on a CheckChatResp, the type MerchantChatClickListener requests, by opening a chat with the
 * activity's current merchant or toasting the error. The chat id is "dz" plus that merchant's
 * company_id, and the merchant is read from MainActivity.getMerchantItem rather than from the
 * clicked item, so it must be set before the response arrives.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.huanxin.ui.ChatActivity;
import dy.job.MainActivity;
import dy.util.MentionUtil;

public final class MainChatCheckHandler extends Handler {

    final MainActivity activity;

    public MainChatCheckHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        CheckChatResp resp = (CheckChatResp) msg.obj;
        Intent intent;
        // success 1 opens the chat and passes the server's hello_msg as the greeting.
        if (resp.success == 1) {
            intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("userId", "dz" + MainActivity.getMerchantItem(activity).company_id);
            intent.putExtra("nickName", MainActivity.getMerchantItem(activity).true_name);
            intent.putExtra("extra_say_hello", resp.list.hello_msg);
            activity.startActivity(intent);
        } else if (resp.success == 2) {
            intent = new Intent(activity, ChatActivity.class);
            intent.putExtra("userId", "dz" + MainActivity.getMerchantItem(activity).company_id);
            intent.putExtra("nickName", MainActivity.getMerchantItem(activity).true_name);
            intent.putExtra("error", resp.error);
            activity.startActivity(intent);
        } else {
            // Any other value keeps the user on the current screen and shows the error as a toast.
            MentionUtil.showToast(activity, resp.error);
        }
    }
}
