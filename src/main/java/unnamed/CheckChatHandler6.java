/*
 * Handles the check-chat reply on the main thread. When success is 1, ChatActivity opens with the
 * selected merchant's company id prefixed "dz", its true_name as nickname and the reply's hello
 * message. When success is 2, the same screen opens with the reply's error in place of the
 * greeting. Any other value only shows the error as a toast.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.huanxin.ui.ChatActivity;
import dy.job.MerchantListActivity;
import dy.util.MentionUtil;

public final class CheckChatHandler6 extends Handler {
    final MerchantListActivity activity;

    public CheckChatHandler6(MerchantListActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message message) {
        super.handleMessage(message);
        CheckChatResp resp = (CheckChatResp) message.obj;
        if (resp.success == 1) {
            Intent intent = new Intent(this.activity, ChatActivity.class);
            // The chat partner comes from the activity's selected merchant, not from the reply.
            intent.putExtra("userId", "dz" + MerchantListActivity.getSelectedMerchant(this.activity).company_id);
            intent.putExtra("nickName", MerchantListActivity.getSelectedMerchant(this.activity).true_name);
            intent.putExtra("extra_say_hello", resp.list.hello_msg);
            this.activity.startActivity(intent);
            return;
        }
        if (resp.success == 2) {
            Intent intent = new Intent(this.activity, ChatActivity.class);
            intent.putExtra("userId", "dz" + MerchantListActivity.getSelectedMerchant(this.activity).company_id);
            intent.putExtra("nickName", MerchantListActivity.getSelectedMerchant(this.activity).true_name);
            intent.putExtra("error", resp.error);
            this.activity.startActivity(intent);
            return;
        }
        MentionUtil.showToast(this.activity, resp.error);
    }
}
