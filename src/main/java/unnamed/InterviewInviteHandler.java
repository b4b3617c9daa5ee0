/*
 * On any message, adds a local text entry of type "message_mention" to the open conversation and
 * scrolls the list to it. The message's contents are not read.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.hyphenate.chat.EMMessage;

import dy.huanxin.ui.HxEaseChatFragment;

public final class InterviewInviteHandler extends Handler {
  final HxEaseChatFragment chatFragment;

  public InterviewInviteHandler(HxEaseChatFragment chatFragment) {
    this.chatFragment = chatFragment;
  }

  @Override public final void handleMessage(Message msg) {
    super.handleMessage(msg);
    EMMessage messageMention = EMMessage.createTxtSendMessage("邀约面试", chatFragment.toChatUsername);
    messageMention.setAttribute("type", "message_mention");
    Log.i("aab","abc");
    messageMention.setAttribute("message", "您已投递简历");
    // insertMessage stores the entry in the local conversation rather than going through the
    // fragment's sendHxMessage path.
    chatFragment.conversation.insertMessage(messageMention);
    chatFragment.messageList.refreshSelectLast();
  }
}
