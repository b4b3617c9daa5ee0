/*
 * Posts a LuckyMoneyGetEvent that pairs the current user's id, read from shared preferences under
 * "userId", with the hb_id attribute of the row's message.
 */
package unnamed;

import android.view.View;

import com.hyphenate.easeui.model.LuckyMoneyGetEvent;

import dy.huanxin.widget.HxEaseChatRowText;
import dy.util.SharedPreferenceUtil;

import org.greenrobot.eventbus.EventBus;

public final class LuckyMoneyGetClickListener implements View.OnClickListener {

  public LuckyMoneyGetClickListener(HxEaseChatRowText chatRow) {
    this.chatRow = chatRow;
  }

  @Override
  public final void onClick(View v) {
    LuckyMoneyGetEvent event = new LuckyMoneyGetEvent();
    event.user_id = SharedPreferenceUtil.getInfoString(HxEaseChatRowText.getChatContext(chatRow), "userId");
    // A message without hb_id sends the event with a null hb_id; nothing is checked before
    // posting.
    event.hb_id =
        HxEaseChatRowText.getMessage(chatRow).getStringAttribute("hb_id", null);

    EventBus.getDefault().post(event);

  }

  final HxEaseChatRowText chatRow;
}
