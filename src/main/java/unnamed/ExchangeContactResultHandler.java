/*
 * Handles the server reply to an exchange request. A BaseBean whose success equals 1 posts an
 * ExchangeContactEvent with exchange "1" for the row's message; any other value shows the reply's
 * msg as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.hyphenate.easeui.model.ExchangeContactEvent;

import dy.bean.BaseBean;
import dy.huanxin.widget.HxEaseChatRowText;
import dy.util.MentionUtil;

import org.greenrobot.eventbus.EventBus;

public final class ExchangeContactResultHandler extends Handler {

  public ExchangeContactResultHandler(HxEaseChatRowText chatRow) {
    this.chatRow = chatRow;
  }

  @Override
  public final void handleMessage(Message msg) {
    super.handleMessage(msg);

    BaseBean base = (BaseBean) msg.obj;
    if (base.success == 1) {
      ExchangeContactEvent event = new ExchangeContactEvent();
      event.msg_id = HxEaseChatRowText.getMessage(chatRow).getMsgId();
      event.exchange = "1";
      EventBus.getDefault().post(event);
    } else {
      // Concatenating with "" turns a null msg into the text "null" instead of passing null.
      MentionUtil.showToast(HxEaseChatRowText.getChatContext(chatRow), "" + base.msg);
    }
  }

  final HxEaseChatRowText chatRow;
}
