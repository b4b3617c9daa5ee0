/*
 * Posts an ExchangeContactEvent with exchange "2" for the row's message id. It is the counterpart
 * of ExchangeContactResultHandler, which posts "1" once the server reports success.
 */
package unnamed;

import android.view.View;

import com.hyphenate.easeui.model.ExchangeContactEvent;

import dy.huanxin.widget.HxEaseChatRowText;

import org.greenrobot.eventbus.EventBus;

public final class ExchangeContactDeclineClickListener implements View.OnClickListener {

    public ExchangeContactDeclineClickListener(HxEaseChatRowText chatRow) {
        this.chatRow = chatRow;
    }

    @Override
    public final void onClick(View v) {
        ExchangeContactEvent event = new ExchangeContactEvent();
        // Only the message id and the exchange flag are set; the other event fields keep their
        // defaults.
        event.msg_id = HxEaseChatRowText.getMessage(chatRow).getMsgId();
        event.exchange = "2";
        EventBus.getDefault().post(event);

    }

    final HxEaseChatRowText chatRow;
}
