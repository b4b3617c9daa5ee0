/*
 * Broadcast receiver that updates the main screen's unread labels for messages and contacts. It
 * refreshes the conversation list only when the conversation fragment is the current tab and
 * exists.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dy.dz.DzMainActivity;
import dy.dz.fragment.MyDzConversationFragment;

public final class MainUnreadReceiver extends BroadcastReceiver {
    final DzMainActivity activity;

    public MainUnreadReceiver(DzMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        activity.updateUnreadLabel();
        activity.updateUnreadAddressLable();
        // instanceof is also false when the current fragment is null, so no refresh runs then.
        if (DzMainActivity.getCurrentFragment(activity) instanceof MyDzConversationFragment
                && DzMainActivity.getConversationFragment(activity) != null) {
            DzMainActivity.getConversationFragment(activity).refresh();
        }
    }
}
