/*
 * On each broadcast, refreshes both unread labels of the main activity and, when the conversation
 * fragment is the one on screen, refreshes its list too.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dy.dz.fragment.MyConversationFragment;
import dy.job.MainActivity;

public final class MainUnreadBroadcastReceiver extends BroadcastReceiver {

    final MainActivity activity;

    public MainUnreadBroadcastReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        activity.updateUnreadLabel();
        activity.updateUnreadAddressLable();
        // The instanceof test limits the refresh to when the conversation tab is current, and the
        // null check guards the separately stored fragment reference.
        if (MainActivity.getCurrentFragment(activity) instanceof MyConversationFragment) {
            if (MainActivity.getConversationFragment(activity) != null) {
                MainActivity.getConversationFragment(activity).refresh();
            }
        }
    }
}
