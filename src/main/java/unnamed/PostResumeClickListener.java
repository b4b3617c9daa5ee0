/*
 * Posts a ChatMessageEvent with resultStatus "post_resume" carrying the job_id and merchant_id
 * attributes of the row's message. This is the same pair that OpenJobDetailClickListener puts into
 * its intent.
 */
package unnamed;

import android.view.View;

import com.hyphenate.easeui.model.ChatMessageEvent;

import dy.huanxin.widget.HxEaseChatRowText;

import org.greenrobot.eventbus.EventBus;

public final class PostResumeClickListener implements View.OnClickListener {

  public PostResumeClickListener(HxEaseChatRowText chatRow) {
    this.chatRow = chatRow;
  }

  @Override
  public final void onClick(View v) {
    ChatMessageEvent event = new ChatMessageEvent();
    event.resultStatus = "post_resume";
    // Missing attributes arrive as null fields because null is the default passed.
    event.job_id = HxEaseChatRowText.getMessage(chatRow).getStringAttribute("job_id", null);
    event.merchant_id = HxEaseChatRowText.getMessage(chatRow).getStringAttribute("merchant_id", null);
    EventBus.getDefault().post(event);

  }

  final HxEaseChatRowText chatRow;
}
