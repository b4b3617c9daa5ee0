/*
 * Handles the send dialog's button. It finishes the lucky money activity, reached through the
 * dialog handler, then posts a LuckyMoneySuccessEvent on the default EventBus for any subscriber.
 */
package unnamed;

import android.view.View;

import dy.bean.LuckyMoneySuccessEvent;

import org.greenrobot.eventbus.EventBus;

// 关闭页面并发送红包成功事件
final class SendPeopleDialogClickListener
    implements View.OnClickListener {

    final LuckyMoneyDialogHandler handler;

    SendPeopleDialogClickListener(LuckyMoneyDialogHandler dialogHandler) {
        this.handler = dialogHandler;
    }

    @Override
    public final void onClick(View view) {
        this.handler.activity.finish();
        EventBus.getDefault().post(new LuckyMoneySuccessEvent());
    }
}
