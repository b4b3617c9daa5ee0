/*
 * Handles a pick in the job picker that JobListHandler4 built. The chosen item's id is parsed back
 * into an index into the cached job list. That job's fields are copied into a "look_position" text
 * message, which is inserted into the local conversation. The picker dialog then closes.
 */
package unnamed;

import android.app.Dialog;

import com.hyphenate.chat.EMMessage;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.huanxin.ui.HxEaseChatFragment;

public final class SendJobPositionListener implements CategoryAdapter.ItemClickEvent {
  final HxEaseChatFragment chatFragment;

  final Dialog dialog;


  public SendJobPositionListener(HxEaseChatFragment chatFragment, Dialog dialog) {
    this.chatFragment = chatFragment;
    this.dialog = dialog;
  }

  @Override public final void eventType(CategoryItemBean categoryItemBean) {
    // The id holds the list index as text; for example, "2" selects the third job. A non-numeric
    // id throws NumberFormatException.
    final int pos = Integer.parseInt(categoryItemBean.id);
    EMMessage messagePosition = EMMessage.createTxtSendMessage("您查看了对方的职位", chatFragment.toChatUsername);
    messagePosition.setAttribute("type", "look_position");
    // This reads the job list cached on the fragment, which must still be the one the picker was
    // built from. If it is not, the index may point to a different job or past the end of the
    // list.
    messagePosition.setAttribute("job_id", HxEaseChatFragment.getCompanyJobListResp(chatFragment).list.get(pos).job_id);
    messagePosition.setAttribute("merchant_id", HxEaseChatFragment.getCompanyJobListResp(chatFragment).list.get(pos).merchant_id);
    messagePosition.setAttribute("job_title", HxEaseChatFragment.getCompanyJobListResp(chatFragment).list.get(pos).job_title);
    messagePosition.setAttribute("head_count", HxEaseChatFragment.getCompanyJobListResp(chatFragment).list.get(pos).head_count);
    messagePosition.setAttribute("welfare_tags", HxEaseChatFragment.getCompanyJobListResp(chatFragment).list.get(pos).welfare_tags);
    messagePosition.setAttribute("base_treatment_max", HxEaseChatFragment.getCompanyJobListResp(chatFragment).list.get(pos).base_treatment_max);
    messagePosition.setAttribute("logo1",HxEaseChatFragment.getCompanyJobListResp(chatFragment).list.get(pos).logo1 );
    // The message is inserted locally rather than sent.
    chatFragment.conversation.insertMessage(messagePosition);
    chatFragment.messageList.refreshSelectLast();
    // The dialog is cancelled only after the message is in place.
    dialog.cancel();
  }
}
