/*
 * Pull-to-refresh hook that loads older messages by running LoadMoreMessagesTask 600 ms later, on
 * a Handler bound to the calling thread's Looper.
 */
package unnamed;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

import dy.huanxin.ui.HxEaseChatFragment;

public final class ChatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final HxEaseChatFragment fragment;

    public ChatRefreshListener(HxEaseChatFragment fragment) {
        this.fragment = fragment;
    }

    public final void onRefresh() {
        new Handler().postDelayed(new LoadMoreMessagesTask(this), 600L);
    }
}
