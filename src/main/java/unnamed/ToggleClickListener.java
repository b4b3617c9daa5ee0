/*
 * On click, calls the activity's static toggle, the same toggle that ScrollTouchListener4 fires
 * when the view is scrolled back up.
 */
package unnamed;

import android.view.View;

import dy.job.MerchantListActivity;

public final class ToggleClickListener implements View.OnClickListener {
    final MerchantListActivity activity;

    public ToggleClickListener(MerchantListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        MerchantListActivity.toggle(this.activity);
    }
}
