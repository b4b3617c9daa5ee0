/*
 * Handles the answer to a lucky-money request. On code 1 it opens LuckyMoneyReceiverActivity for
 * the stored lucky user id and hb_id, marks the matching messages in the conversation and
 * refreshes the list. Any other code shows the bean's msg as a toast.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.hyphenate.chat.EMMessage;
import com.litesuits.http.log.HttpLog;

import dy.bean.JavaBaseBean;
import dy.huanxin.ui.HxEaseChatFragment;
import dy.job.LuckyMoneyReceiverActivity;

public final class LuckyMoneyHandler3 extends Handler {
    final HxEaseChatFragment fragment;

    public LuckyMoneyHandler3(HxEaseChatFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final void handleMessage(Message message) {
        JavaBaseBean bean = (JavaBaseBean)message.obj;
        if(bean.code == 1) {
            Intent intent = new Intent(this.fragment.getActivity(), LuckyMoneyReceiverActivity.class);
            intent.putExtra("userId", HxEaseChatFragment.getLuckyUserId(this.fragment));
            intent.putExtra("hb_id", HxEaseChatFragment.getLuckyHbId(this.fragment));
            this.fragment.getActivity().startActivity(intent);
            HttpLog.i("aab", "hb_id = " + HxEaseChatFragment.getLuckyHbId(this.fragment));
            // Every message in the conversation is scanned, but only those of type "hb_send_c"
            // whose hb_id equals the stored one are changed.
            for(EMMessage chatMessage: this.fragment.conversation.getAllMessages()) {
                HttpLog.i("aab", " for + hb_id = " + chatMessage.getStringAttribute("hb_id", null));
                if(("hb_send_c".equals(chatMessage.getStringAttribute("type", null)))) {
                    // TextUtils.equals counts two nulls as equal, so when no hb_id is stored,
                    // "hb_send_c" messages that lack the attribute are marked too.
                    if(!TextUtils.equals(chatMessage.getStringAttribute("hb_id", null), HxEaseChatFragment.getLuckyHbId(this.fragment))) {
                        continue;
                    }

                    // The message is removed by id and inserted again, so the conversation holds
                    // the copy whose lucky_money_type is "get".
                    chatMessage.setAttribute("lucky_money_type", "get");
                    this.fragment.conversation.removeMessage(chatMessage.getMsgId());
                    this.fragment.conversation.insertMessage(chatMessage);
                }
            }

            // A single refresh after the loop redraws every marked message.
            this.fragment.messageList.refresh();
            return;
        }

        Toast.makeText(this.fragment.getActivity(), bean.msg, Toast.LENGTH_SHORT).show();
    }
}
