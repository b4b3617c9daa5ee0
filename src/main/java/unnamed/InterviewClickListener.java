/*
 * Posts a ChatMessageEvent with resultStatus "interview" that carries the interview_id attribute
 * of the row's message.
 */
package unnamed;

import android.view.View;

import com.hyphenate.easeui.model.ChatMessageEvent;

import dy.huanxin.widget.HxEaseChatRowText;

import org.greenrobot.eventbus.EventBus;

public final class InterviewClickListener implements View.OnClickListener {

  public InterviewClickListener(HxEaseChatRowText chatRow) {
    this.chatRow = chatRow;
  }

  @Override
  public final void onClick(View v) {
    ChatMessageEvent event = new ChatMessageEvent();
    event.resultStatus = "interview";

    // The "" + prefix makes a missing attribute arrive as the string "null" rather than as a null
    // reference.
    event.interviewId = "" + HxEaseChatRowText.getMessage(chatRow).getStringAttribute("interview_id", null);

    EventBus.getDefault().post(event);

  }

  final HxEaseChatRowText chatRow;
}
