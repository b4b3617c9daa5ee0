/*
 * Listens for incoming chat messages for the main screen. Only the received callback does work;
 * the command, change, delivered and read callbacks are empty. Each received message is passed to
 * the notifier. Once per batch, it starts an asynchronous contact info fetch and asks the activity
 * to refresh through refreshOnUiThread.
 */
package unnamed;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;

import dy.activity.DemoHelper;
import dy.dz.DzMainActivity;

import java.util.Iterator;
import java.util.List;

public final class MainMessageListener implements EMMessageListener {
    final DzMainActivity activity;

    public MainMessageListener(DzMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCmdMessageReceived(List<EMMessage> msgs) {
    }

    @Override
    public final void onMessageChanged(EMMessage message, Object change) {
    }

    @Override
    public final void onMessageDelivered(List<EMMessage> msgs) {
    }

    @Override
    public final void onMessageRead(List<EMMessage> msgs) {
    }

    @Override
    public final void onMessageReceived(List<EMMessage> messages) {
        Iterator<EMMessage> iter = messages.iterator();
        while (iter.hasNext()) {
            EMMessage message = iter.next();
            DemoHelper.getInstance().getNotifier().onNewMsg(message);
        }
        DemoHelper.getInstance().getUserProfileManager().asyncFetchContactInfosFromServer();
        DzMainActivity.refreshOnUiThread(activity);
    }
}
