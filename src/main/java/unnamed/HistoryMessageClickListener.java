/*
 * Posts a fresh HistoryMessageEvent with no fields set on the default EventBus when clicked,
 * leaving the reaction to its subscribers.
 */
package unnamed;

import android.view.View;

import com.hyphenate.easeui.model.HistoryMessageEvent;

import dy.huanxin.widget.HxEaseChatRowText;

import org.greenrobot.eventbus.EventBus;

public final class HistoryMessageClickListener implements View.OnClickListener {

  public HistoryMessageClickListener(HxEaseChatRowText chatRow) {
    this.chatRow = chatRow;
  }

  @Override
  public final void onClick(View v) {
    HistoryMessageEvent event = new HistoryMessageEvent();
    EventBus.getDefault().post(event);
  }

  final HxEaseChatRowText chatRow;
}
