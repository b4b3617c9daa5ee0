package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MessageCountResp;
import dy.bean.UnReadMessageEvent;
import dy.dz.fragment.RecruitNewFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Turns an unread-count response into one total and broadcasts it on the default EventBus.
 */
public final class UnreadMessageHandler extends Handler {
    final RecruitNewFragment fragment;

    public UnreadMessageHandler(RecruitNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        // msg.obj must be a MessageCountResp, or the cast throws.
        MessageCountResp resp = (MessageCountResp) msg.obj;
        if(resp.success == 1) {
            // Example: 2 messages, 1 job and 0 red packets give a total of 3.
            int count = resp.list.message_count + resp.list.job_count + resp.list.redpack_count;
            UnReadMessageEvent event = new UnReadMessageEvent();
            event.dzMessageCount = count;
            EventBus.getDefault().post(event);
        }
    }
}
