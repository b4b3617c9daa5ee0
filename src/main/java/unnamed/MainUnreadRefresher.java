/*
 * Runnable that updates the main screen's unread message label and refreshes the conversation list
 * when that tab is current; unlike the broadcast receiver, it leaves the contact label alone.
 */
package unnamed;

import dy.dz.DzMainActivity;
import dy.dz.fragment.MyDzConversationFragment;

public final class MainUnreadRefresher implements Runnable {
    final DzMainActivity activity;

    public MainUnreadRefresher(DzMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.updateUnreadLabel();
        if (DzMainActivity.getCurrentFragment(activity) instanceof MyDzConversationFragment
                && DzMainActivity.getConversationFragment(activity) != null) {
            DzMainActivity.getConversationFragment(activity).refresh();
        }
    }
}
