/*
 * Reacts to a BaseBean reply for one chat row. Success code 1 posts an ExchangeContactEvent on the
 * default EventBus, with exchange "1" and the row message's id. Code 2 opens the row's dialog for
 * its exchange type, and any other code shows the bean's msg as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.hyphenate.easeui.model.ExchangeContactEvent;

import dy.bean.BaseBean;
import dy.huanxin.widget.HxEaseChatRowText;
import dy.util.MentionUtil;

import org.greenrobot.eventbus.EventBus;

public final class BitmapMessageHandler extends Handler {
    final HxEaseChatRowText chatRow;

    public BitmapMessageHandler(HxEaseChatRowText hxEaseChatRowText) {
        chatRow = hxEaseChatRowText;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // message.obj must be a BaseBean: another type throws ClassCastException, and null fails
        // when success is read.
        BaseBean baseBean = (BaseBean) message.obj;
        if (baseBean.success == 1) {
            ExchangeContactEvent exchangeContactEvent = new ExchangeContactEvent();
            exchangeContactEvent.msg_id = HxEaseChatRowText.getMessage(chatRow).getMsgId();
            exchangeContactEvent.exchange = "1";
            EventBus.getDefault().post(exchangeContactEvent);
        } else if (baseBean.success == 2) {
            chatRow.showDialog(HxEaseChatRowText.getExchangeType(chatRow));
        } else {
            // Joining with "" turns a null msg into the text "null" instead of throwing.
            MentionUtil.showToast(HxEaseChatRowText.getChatContext(chatRow), "" + baseBean.msg);
        }
    }
}
