/*
 * Applies one page of a RecommendPersonResp to the activity's friend list. A code-1 page with
 * entries goes to showRecommendPersons, and on page 1 the more layout and divider are shown. An
 * empty page and a failed response run the same fallback. The fallback creates the list if needed,
 * appends a FriendInfo with null user_id when getPageCount exceeds nextPageNum, creates and
 * attaches a FriendInfoAdapter on first use, and on page 1 hides the more layout and divider.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.FriendInfo;
import dy.bean.RecommendPersonResp;
import dy.dz.PositionDetailsActivity;

import java.util.ArrayList;

public final class RecommendPersonHandler extends Handler {

    final PositionDetailsActivity activity;

    public RecommendPersonHandler(PositionDetailsActivity activity)
    {
        // super() ties the handler to the constructing thread's Looper, and handleMessage changes
        // views and the adapter, so construct it on the main thread.
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        // message.obj must be a RecommendPersonResp. With code 1, data must be non-null, because
        // data.list is read directly.
        RecommendPersonResp resp = (RecommendPersonResp)message.obj;
        if(resp.code == 1)
        {
            // A null or empty list on a code-1 response takes the same fallback as a failed
            // response.
            if(resp.data.list != null && resp.data.list.size() > 0)
            {
                if(PositionDetailsActivity.getPageNum(activity) == 1)
                {
                    PositionDetailsActivity.getMoreLayout(activity).setVisibility(View.VISIBLE);
                    PositionDetailsActivity.getDividerView(activity).setVisibility(View.VISIBLE);
                }
                // Pages with entries are handed off whole, and the fallback below doesn't run for
                // them.
                PositionDetailsActivity.showRecommendPersons(activity, resp);
            } else
            {
                if(PositionDetailsActivity.getFriendList(activity) == null)
                    PositionDetailsActivity.setFriendList(activity, new ArrayList());
                // The entry is appended only when getPageCount exceeds the result of nextPageNum;
                // otherwise the list is left unchanged.
                if(PositionDetailsActivity.getPageCount(activity) > PositionDetailsActivity.nextPageNum(activity))
                {
                    FriendInfo placeholder = new FriendInfo();
                    placeholder.user_id = null;
                    PositionDetailsActivity.getFriendList(activity).add(placeholder);
                    // An existing adapter is notified. When none exists yet, the one created below
                    // is built around the list that already holds this entry.
                    if(PositionDetailsActivity.getFriendAdapter(activity) != null)
                        PositionDetailsActivity.getFriendAdapter(activity).notifyDataSetChanged();
                }
                if(PositionDetailsActivity.getFriendAdapter(activity) == null)
                {
                    // Created once per activity: later calls find the adapter set and skip this
                    // block.
                    PositionDetailsActivity.setFriendAdapter(activity, new FriendInfoAdapter(activity, activity, PositionDetailsActivity.getFriendList(activity)));
                    PositionDetailsActivity.getListView(activity).setAdapter(PositionDetailsActivity.getFriendAdapter(activity));
                }
                if(PositionDetailsActivity.getPageNum(activity) == 1)
                {
                    PositionDetailsActivity.getMoreLayout(activity).setVisibility(View.GONE);
                    PositionDetailsActivity.getDividerView(activity).setVisibility(View.GONE);
                    return;
                }
            }
        } else
        {
            // Same steps as the empty-page path above, for any code other than 1.
            if(PositionDetailsActivity.getFriendList(activity) == null)
                PositionDetailsActivity.setFriendList(activity, new ArrayList());
            if(PositionDetailsActivity.getPageCount(activity) > PositionDetailsActivity.nextPageNum(activity))
            {
                FriendInfo placeholder = new FriendInfo();
                placeholder.user_id = null;
                PositionDetailsActivity.getFriendList(activity).add(placeholder);
                if(PositionDetailsActivity.getFriendAdapter(activity) != null)
                    PositionDetailsActivity.getFriendAdapter(activity).notifyDataSetChanged();
            }
            if(PositionDetailsActivity.getFriendAdapter(activity) == null)
            {
                PositionDetailsActivity.setFriendAdapter(activity, new FriendInfoAdapter(activity, activity, PositionDetailsActivity.getFriendList(activity)));
                PositionDetailsActivity.getListView(activity).setAdapter(PositionDetailsActivity.getFriendAdapter(activity));
            }
            if(PositionDetailsActivity.getPageNum(activity) == 1)
            {
                PositionDetailsActivity.getMoreLayout(activity).setVisibility(View.GONE);
                PositionDetailsActivity.getDividerView(activity).setVisibility(View.GONE);
                return;
            }
        }
    }
}
