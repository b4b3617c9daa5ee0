package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.FriendInfo;
import dy.bean.RecommendPersonResp;
import dy.dz.fragment.RecruitNewFragment;

import java.util.ArrayList;

/**
 * Handles the recommended-person response.
 */
public final class RecommendPersonHandler3 extends Handler {
    final RecruitNewFragment fragment;

    public RecommendPersonHandler3(RecruitNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(final Message msg) {
        RecommendPersonResp resp = (RecommendPersonResp) msg.obj;
        if(resp.code == 1) {
            if(resp.data.list != null && resp.data.list.size() > 0) {
                // With results, the quick entry and coupon rows show and the divider hides.
                RecruitNewFragment.getQuickEntryLayout(fragment).setVisibility(View.VISIBLE);
                RecruitNewFragment.getCouponLayout(fragment).setVisibility(View.VISIBLE);
                RecruitNewFragment.getHeaderDivider(fragment).setVisibility(View.GONE);
                RecruitNewFragment.showRecommendPersons(fragment, resp);
                return;
            }

            // With an empty or null list, the friend list is created if needed and gets a
            // placeholder entry with no user_id.
            if(RecruitNewFragment.getFriendList(fragment) == null) {
                RecruitNewFragment.setFriendList(fragment, new ArrayList());
            }

            // Placeholder entry without a user
            FriendInfo info = new FriendInfo();
            // Each run that reaches this point appends another placeholder to the same list.
            info.user_id = null;
            RecruitNewFragment.getFriendList(fragment).add(info);
            // The adapter is created and attached only once; later runs keep using it.
            if(RecruitNewFragment.getRecommendAdapter(fragment) == null) {
                RecruitNewFragment.setRecommendAdapter(fragment, new RecruitFriendAdapter(fragment, this.fragment.context, RecruitNewFragment.getFriendList(fragment)));
                RecruitNewFragment.getFriendListView(fragment).setAdapter(RecruitNewFragment.getRecommendAdapter(fragment));
            }

            RecruitNewFragment.getQuickEntryLayout(fragment).setVisibility(View.GONE);
            RecruitNewFragment.getCouponLayout(fragment).setVisibility(View.GONE);
            RecruitNewFragment.getHeaderDivider(fragment).setVisibility(View.GONE);
            return;
        }

        // A response with code other than 1 gets the same fallback as an empty result: a
        // placeholder entry and all three header views hidden.
        if(RecruitNewFragment.getFriendList(fragment) == null) {
            RecruitNewFragment.setFriendList(fragment, new ArrayList());
        }

        FriendInfo placeholder = new FriendInfo();
        placeholder.user_id = null;
        RecruitNewFragment.getFriendList(fragment).add(placeholder);
        if(RecruitNewFragment.getRecommendAdapter(fragment) == null) {
            RecruitNewFragment.setRecommendAdapter(fragment, new RecruitFriendAdapter(fragment, this.fragment.context, RecruitNewFragment.getFriendList(fragment)));
            RecruitNewFragment.getFriendListView(fragment).setAdapter(RecruitNewFragment.getRecommendAdapter(fragment));
        }

        RecruitNewFragment.getQuickEntryLayout(fragment).setVisibility(View.GONE);
        RecruitNewFragment.getCouponLayout(fragment).setVisibility(View.GONE);
        RecruitNewFragment.getHeaderDivider(fragment).setVisibility(View.GONE);
    }
}
