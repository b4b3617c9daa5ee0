/*
 * Closes the merchant list screen when the attached view is clicked, by calling finish() on the
 * activity it holds.
 */
package unnamed;

import android.view.View;

import dy.job.MerchantListActivity;

public final class BackClickListener10 implements View.OnClickListener {
    final MerchantListActivity activity;

    public BackClickListener10(MerchantListActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.finish();
    }
}
