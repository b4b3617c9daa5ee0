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
    // Same "invite_history" status and fields as InviteHistoryLogClickListener, so subscribers
    // cannot tell which listener posted it.
    ChatMessageEvent event = new ChatMessageEvent();
    event.resultStatus = "invite_history";
    // Attributes without suffix are read; a missing one leaves its field null.
    event.title = HxEaseChatRowText.layoutExchangeBox(chatRow).getStringAttribute("title", null);
    event.first_salary = HxEaseChatRowText.layoutPositionBox(chatRow).getStringAttribute("first_salary", null);
    event.contact = HxEaseChatRowText.layoutInviteHistory(chatRow).getStringAttribute("contact", null);
    event.phone_number = HxEaseChatRowText.layoutInviteHistoryItem(chatRow).getStringAttribute("phone_number", null);
    event.address = HxEaseChatRowText.requestType(chatRow).getStringAttribute("address", null);
    event.interview_time = HxEaseChatRowText.dialog(chatRow).getStringAttribute("interview_time", null);

    // Posted once all six fields are set.
    EventBus.getDefault().post(event);

  }

  final HxEaseChatRowText chatRow;
}
