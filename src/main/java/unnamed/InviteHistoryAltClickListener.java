/*
 * Posts a ChatMessageEvent with resultStatus "invite_history" whose invitation fields come from
 * the message attributes ending in "1", such as title1 and address1.
 * InviteHistoryBasicClickListener fills the same fields from the unsuffixed keys.
 */
package unnamed;

import android.view.View;

import com.hyphenate.easeui.model.ChatMessageEvent;

import dy.huanxin.widget.HxEaseChatRowText;

import org.greenrobot.eventbus.EventBus;

public final class InviteHistoryAltClickListener implements View.OnClickListener {

  public InviteHistoryAltClickListener(HxEaseChatRowText chatRow) {
    this.chatRow = chatRow;
  }

  @Override
  public final void onClick(View v) {
    ChatMessageEvent event = new ChatMessageEvent();
    event.resultStatus = "invite_history";
    // Each getStringAttribute call passes null as its default, so an attribute absent from the
    // message leaves that event field null rather than failing.
    event.title = HxEaseChatRowText.getMessage(chatRow).getStringAttribute("title1", null);
    event.first_salary = HxEaseChatRowText.getMessage(chatRow).getStringAttribute("first_salary1", null);
    event.contact = HxEaseChatRowText.getMessage(chatRow).getStringAttribute("contact1", null);
    event.phone_number = HxEaseChatRowText.getMessage(chatRow).getStringAttribute("phone_number1", null);
    event.address = HxEaseChatRowText.getMessage(chatRow).getStringAttribute("address1", null);
    event.interview_time = HxEaseChatRowText.getMessage(chatRow).getStringAttribute("interview_time1", null);

    EventBus.getDefault().post(event);

  }

  final HxEaseChatRowText chatRow;
}
