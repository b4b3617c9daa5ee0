/*
 * Opens a chat with the red-packet sender once the thanks-message request answers, combining the
 * sender details that LuckyMoneyReceiverNewHandler stored on the activity with the thanks text
 * from this response.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.ThanksMsgResp;
import dy.huanxin.ui.ChatActivity;
import dy.job.LuckyMoneyReceiverNewActivity;

public final class LuckyMoneyReceiverNewChatHandler extends Handler {

    final LuckyMoneyReceiverNewActivity activity;

    public LuckyMoneyReceiverNewChatHandler(LuckyMoneyReceiverNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {

        // msg.obj is taken as a ThanksMsgResp, the type the thanks click listener requests.
        ThanksMsgResp resp = (ThanksMsgResp) msg.obj;

        Intent intent = new Intent(activity, ChatActivity.class);
        // The stored detail response must already be set, since the chat id is "dz" plus its
        // company_id, e.g. company_id 15 gives "dz15".
        intent.putExtra("userId", "dz" + LuckyMoneyReceiverNewActivity.getDetailResp(activity).list.company_id);
        intent.putExtra("nickName", LuckyMoneyReceiverNewActivity.getDetailResp(activity).list.true_name);
        intent.putExtra("extra_say_hello", resp.list.message);

        activity.startActivity(intent);
    }
}
