/*
 * Receives the unread-count response: on success code 1 it sums the message, job and visitor
 * counts, stores the sum on the fragment through setCurrentPage, and posts it in an
 * UnReadDYMessageEvent on the default EventBus.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MessageCountResp;
import dy.bean.UnReadDYMessageEvent;
import dy.fragment.FindJobNewFragment;

import org.greenrobot.eventbus.EventBus;

public final class MessageCountHandler4 extends Handler {
    final FindJobNewFragment fragment;

    public MessageCountHandler4(FindJobNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        MessageCountResp resp = (MessageCountResp) msg.obj;
        // Any other code leaves the stored value alone and posts nothing. E.g. counts 2, 1 and 4
        // store and post 7.
        if (resp.success == 1) {
            FindJobNewFragment.setCurrentPage(this.fragment, resp.list.message_count + resp.list.job_count + resp.list.visitor_count);
            UnReadDYMessageEvent unreadEvent = new UnReadDYMessageEvent();
            unreadEvent.dyMessageCount = FindJobNewFragment.getCurrentPage(this.fragment);
            EventBus.getDefault().post(unreadEvent);
        }
    }
}
