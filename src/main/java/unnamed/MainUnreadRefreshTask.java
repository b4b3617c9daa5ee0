/*
 * Runnable that updates the unread label and refreshes the conversation fragment when it is
 * showing; unlike MainUnreadBroadcastReceiver it leaves the address label unchanged.
 */
package unnamed;

import dy.dz.fragment.MyConversationFragment;
import dy.job.MainActivity;

public final class MainUnreadRefreshTask implements Runnable {

    final MainActivity activity;

    public MainUnreadRefreshTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.updateUnreadLabel();
        if (MainActivity.getCurrentFragment(activity) instanceof MyConversationFragment) {
            if (MainActivity.getConversationFragment(activity) != null) {
                MainActivity.getConversationFragment(activity).refresh();
            }
        }
    }
}
