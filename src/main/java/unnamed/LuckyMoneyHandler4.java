/*
 * Handles each page of the red packet list reply for the lucky-money screen. It stops the refresh
 * spinner, stores the reply on the activity, and then appends to, keeps or hides the list. On the
 * first page the first unopened packet is selected and passed to the activity's dialog setup. A
 * failed reply or an empty first page swaps the list for the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.RedPackListResp;
import dy.job.GetLuckyMoneyActivity;

public final class LuckyMoneyHandler4 extends Handler {

    final GetLuckyMoneyActivity activity;

    public LuckyMoneyHandler4(GetLuckyMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // hasMore is set to true on every reply before any check, and refreshing stops whatever
        // the outcome.
        GetLuckyMoneyActivity.setHasMore(activity, true);
        GetLuckyMoneyActivity.getSwipeRefreshLayout(activity).setRefreshing(false);
        // The reply is stored first because every later check reads it back through getListResp.
        GetLuckyMoneyActivity.setListResp(activity, (RedPackListResp) msg.obj);
        if (GetLuckyMoneyActivity.getListResp(activity).success == 1) {
            if (GetLuckyMoneyActivity.getListResp(activity).list.redpack_list != null && GetLuckyMoneyActivity.getListResp(activity).list.redpack_list.size() > 0) {
                GetLuckyMoneyActivity.getListView(activity).setVisibility(View.VISIBLE);
                GetLuckyMoneyActivity.getFooterText(activity).setText(GetLuckyMoneyActivity.getListResp(activity).list.title);
                // A packet is auto-selected only when wait_open has entries and pageIndex is 1:
                // the first entry becomes the selected item and the request count resets to 0. In
                // every other case the loading flag is cleared if set.
                if (GetLuckyMoneyActivity.getListResp(activity).list.wait_open != null && GetLuckyMoneyActivity.getListResp(activity).list.wait_open.size() > 0 && GetLuckyMoneyActivity.getPageIndex(activity) == 1) {
                    GetLuckyMoneyActivity.setSelectedItem(activity, GetLuckyMoneyActivity.getListResp(activity).list.wait_open.get(0));
                    GetLuckyMoneyActivity.setRequestCount(activity, 0);
                    GetLuckyMoneyActivity.setLuckyMoneyDialog(activity, GetLuckyMoneyActivity.getListResp(activity).list.wait_open.get(0));
                } else if (GetLuckyMoneyActivity.isLoading(activity)) {
                    GetLuckyMoneyActivity.setLoading(activity, false);
                }
                // Items are appended for every non-empty page, the first page included.
                GetLuckyMoneyActivity.appendRedPackList(activity, GetLuckyMoneyActivity.getListResp(activity));
            } else {
                GetLuckyMoneyActivity.setLoading(activity, false);
                // An empty later page keeps the list already shown, and only an empty first page
                // switches to the empty layout.
                if (GetLuckyMoneyActivity.getPageIndex(activity) == 1) {
                    GetLuckyMoneyActivity.getListView(activity).setVisibility(View.GONE);
                    GetLuckyMoneyActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (GetLuckyMoneyActivity.isLoading(activity)) {
                GetLuckyMoneyActivity.setLoading(activity, false);
            }
            // A failed reply hides the list whatever the page index.
            GetLuckyMoneyActivity.getListView(activity).setVisibility(View.GONE);
            GetLuckyMoneyActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
        }
    }
}
