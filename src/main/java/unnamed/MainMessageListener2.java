/*
 * Chat SDK message listener for the main screen that reacts only to newly received messages;
 * delivery, read, change and command callbacks do nothing. For each batch it notifies once per
 * message, asks for contact info from the server once, then runs the activity's UI task.
 */
package unnamed;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;

import dy.activity.DemoHelper;
import dy.job.MainActivity;

import java.util.List;

public final class MainMessageListener2 implements EMMessageListener {

    final MainActivity activity;

    public MainMessageListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCmdMessageReceived(List<EMMessage> list) {
    }

    @Override
    public final void onMessageChanged(EMMessage message, Object change) {

    }

    @Override
    public final void onMessageDelivered(List<EMMessage> list) {

    }

    @Override
    public final void onMessageRead(List<EMMessage> list) {

    }

    @Override
    public final void onMessageReceived(List<EMMessage> list) {
        for (EMMessage message : list) {
            DemoHelper.getInstance().getNotifier().onNewMsg(message);
        }
        // The fetch runs once per batch, so a batch of five messages gives five notifications but
        // a single fetch.
        DemoHelper.getInstance().getUserProfileManager().asyncFetchContactInfosFromServer();
        MainActivity.runUiTask(activity);
    }
}
