/*
 * Hides the fragment's search bar on click and records the moment it was closed.
 */
package unnamed;

import android.view.View;

import dy.fragment.FindJobFragment;
import dy.util.SharedPreferenceUtil;

public final class CloseBannerClickListener implements View.OnClickListener {
    final FindJobFragment fragment;

    public CloseBannerClickListener(FindJobFragment findJobFragment) {
        fragment = findJobFragment;
    }

    @Override
    public final void onClick(View v) {
        // The time is stored as a decimal string of epoch milliseconds, which TipBannerHandler
        // parses back with Long.valueOf to decide whether the bar stays hidden.
        SharedPreferenceUtil.putInfoString(fragment.context, "dy_close_time", "" + System.currentTimeMillis());
        FindJobFragment.getSearchBar(fragment).setVisibility(View.GONE);
    }
}
