/*
 * Stops the fragment's swipe-refresh spinner whenever any message arrives; the message's contents
 * are ignored, and RefreshTimerTask2 sends it an empty message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.fragment.FindJobNewFragment;

public final class RefreshStopHandler extends Handler {
    final FindJobNewFragment fragment;

    public RefreshStopHandler(FindJobNewFragment findJobNewFragment) {
        this.fragment = findJobNewFragment;
    }

    @Override
    public final void handleMessage(Message msg) {

        FindJobNewFragment.getRefreshLayout(this.fragment).setRefreshing(false);
    }
}
