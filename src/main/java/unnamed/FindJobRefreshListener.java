/*
 * Runs a pull-to-refresh: profile check, page reset and job reload, then a timer task that later
 * stops the spinner.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import dy.fragment.FindJobNewFragment;

public final class FindJobRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final FindJobNewFragment fragment;

    public FindJobRefreshListener(FindJobNewFragment findJobNewFragment) {
        this.fragment = findJobNewFragment;
    }

    @Override
    public final void onRefresh() {
        FindJobNewFragment.requestUserProfileCheck(this.fragment);
        FindJobNewFragment.resetPageId(this.fragment);
        FindJobNewFragment.reloadJobList(this.fragment);
        // Cancelling the pending task keeps an earlier pull from stopping a later refresh early; a
        // new task is built each time because a TimerTask can be scheduled only once.
        if (FindJobNewFragment.getRefreshTask(this.fragment) != null)
            FindJobNewFragment.getRefreshTask(this.fragment).cancel();
        FindJobNewFragment.setRefreshTask(this.fragment, new RefreshTimerTask2(this));
        // 15 秒后停止刷新动画
        FindJobNewFragment.getTimer(this.fragment).schedule(FindJobNewFragment.getRefreshTask(this.fragment), 15000L);
    }
}
