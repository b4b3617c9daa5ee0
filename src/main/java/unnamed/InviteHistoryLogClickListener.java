/*
 * Builds and posts the same invite_history ChatMessageEvent as InviteHistoryBasicClickListener,
 * reading the unsuffixed attributes of the row's message. It also writes the address attribute to
 * the info log under the tag "aad".
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.hyphenate.easeui.model.ChatMessageEvent;

import dy.huanxin.widget.HxEaseChatRowText;

import org.greenrobot.eventbus.EventBus;

public final class InviteHistoryLogClickListener implements View.OnClickListener {

  public InviteHistoryLogClickListener(HxEaseChatRowText chatRow) {
    this.chatRow = chatRow;
  }

  @Override
  public final void onClick(View v) {
    ChatMessageEvent event = new ChatMessageEvent();
    event.resultStatus = "invite_history";
    event.title = HxEaseChatRowText.getMessage(chatRow).getStringAttribute("title", null);
    event.first_salary = HxEaseChatRowText.getMessage(chatRow).getStringAttribute("first_salary", null);
    event.contact = HxEaseChatRowText.getMessage(chatRow).getStringAttribute("contact", null);
    event.phone_number = HxEaseChatRowText.getMessage(chatRow).getStringAttribute("phone_number", null);
    event.address = HxEaseChatRowText.getMessage(chatRow).getStringAttribute("address", null);

    // The address is read from the message again for the log line, so the line prints "null" after
    // the prefix when the attribute is absent.
    Log.i("aad","address =====" + HxEaseChatRowText.getMessage(chatRow).getStringAttribute("address", null));

    event.interview_time = HxEaseChatRowText.getMessage(chatRow).getStringAttribute("interview_time", null);

    EventBus.getDefault().post(event);

  }

  final HxEaseChatRowText chatRow;
}
