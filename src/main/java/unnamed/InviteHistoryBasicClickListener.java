/*
 * Posts a ChatMessageEvent with resultStatus "invite_history" built from the unsuffixed message
 * attributes title, first_salary, contact, phone_number, address and interview_time.
 * InviteHistoryAltClickListener does the same with keys ending in "1".
 */
package unnamed;

import android.view.View;

import com.hyphenate.easeui.model.ChatMessageEvent;

import dy.huanxin.widget.HxEaseChatRowText;

import org.greenrobot.eventbus.EventBus;

public final class InviteHistoryBasicClickListener implements View.OnClickListener {

  public InviteHistoryBasicClickListener(HxEaseChatRowText chatRow) {
    this.chatRow = chatRow;
  }

  @Override
  public final void onClick(View v) {
    ChatMessageEvent event = new ChatMessageEvent();
    event.resultStatus = "invite_history";
    // The default of null means a missing attribute leaves the matching event field null; the
    // message is looked up again for every field.
    event.title = HxEaseChatRowText.getMessage(chatRow).getStringAttribute("title", null);
    event.first_salary = HxEaseChatRowText.getMessage(chatRow).getStringAttribute("first_salary", null);
    event.contact = HxEaseChatRowText.getMessage(chatRow).getStringAttribute("contact", null);
    event.phone_number = HxEaseChatRowText.getMessage(chatRow).getStringAttribute("phone_number", null);
    event.address = HxEaseChatRowText.getMessage(chatRow).getStringAttribute("address", null);
    event.interview_time = HxEaseChatRowText.getMessage(chatRow).getStringAttribute("interview_time", null);

    EventBus.getDefault().post(event);

  }

  final HxEaseChatRowText chatRow;
}
