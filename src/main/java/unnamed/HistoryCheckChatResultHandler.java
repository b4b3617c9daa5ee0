/*
 * Applies the chat-check reply on the history screen. A success of 1 opens the chat with the
 * reply's greeting, a success of 2 opens it with the reply's error text, and anything else shows
 * the error as a toast. The peer id and name are the page tag and name that
 * HistoryChatClickListener stored just before posting.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckChatResp;
import dy.huanxin.ui.ChatActivity;
import dy.job.GrabLuckyMoneyHistoryActivity;
import dy.util.MentionUtil;

public final class HistoryCheckChatResultHandler extends Handler {
   final GrabLuckyMoneyHistoryActivity activity;

   public HistoryCheckChatResultHandler(final GrabLuckyMoneyHistoryActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void handleMessage(Message message) {
      super.handleMessage(message);
      CheckChatResp resp = (CheckChatResp) message.obj;
      // Both chat intents carry the same userId and nickName extras; only the third extra differs.
      if(resp.success == 1) {
         Intent intent = new Intent(activity, ChatActivity.class);
         intent.putExtra("userId", GrabLuckyMoneyHistoryActivity.getPageTag(activity));
         intent.putExtra("nickName", GrabLuckyMoneyHistoryActivity.getPageName(activity));
         intent.putExtra("extra_say_hello", resp.list.hello_msg);
         activity.startActivity(intent);
      } else if(resp.success == 2) {
         Intent intent = new Intent(activity, ChatActivity.class);
         intent.putExtra("userId", GrabLuckyMoneyHistoryActivity.getPageTag(activity));
         intent.putExtra("nickName", GrabLuckyMoneyHistoryActivity.getPageName(activity));
         intent.putExtra("error", resp.error);
         activity.startActivity(intent);
      } else {
         MentionUtil.showToast(activity, resp.error);
      }

   }
}
