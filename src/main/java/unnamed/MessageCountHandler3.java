/*
 * Totals the unread message, job and visitor counts from a successful reply and stores the total
 * on the fragment through setCurrentPage. It then posts that total on the default EventBus as an
 * UnReadDYMessageEvent. Failed replies are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import dy.bean.MessageCountResp;
import dy.bean.UnReadDYMessageEvent;
import dy.fragment.FindJobFragment;

import org.greenrobot.eventbus.EventBus;

public final class MessageCountHandler3 extends Handler {
    final FindJobFragment fragment;

    public MessageCountHandler3(FindJobFragment findJobFragment) {
        fragment = findJobFragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        MessageCountResp messageCountResp = (MessageCountResp) msg.obj;
        if (messageCountResp.success == 1) {
            // Counts of 2, 1 and 0 store, log and post 3.
            FindJobFragment.setCurrentPage(fragment, messageCountResp.list.message_count + messageCountResp.list.job_count + messageCountResp.list.visitor_count);
            Log.i("aab", "dyMessageCount = " + FindJobFragment.getCurrentPage(fragment));
            UnReadDYMessageEvent messageEvent = new UnReadDYMessageEvent();
            messageEvent.dyMessageCount = FindJobFragment.getCurrentPage(fragment);
            EventBus.getDefault().post(messageEvent);
        }
    }
}
