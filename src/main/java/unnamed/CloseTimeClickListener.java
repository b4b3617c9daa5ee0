/*
 * On tap, stores the current epoch time in milliseconds, as a decimal string, under the preference
 * key dy_close_time. It then hides the banner row with GONE, so the row also gives up its layout
 * space.
 */
package unnamed;

import android.view.View;

import dy.fragment.FindJobNewFragment;
import dy.util.SharedPreferenceUtil;

public final class CloseTimeClickListener implements View.OnClickListener {
    final FindJobNewFragment fragment;

    public CloseTimeClickListener(FindJobNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SharedPreferenceUtil.putInfoString(this.fragment.context, "dy_close_time", System.currentTimeMillis() + "");
        FindJobNewFragment.getBannerRowLayout(this.fragment).setVisibility(View.GONE);
    }
}
