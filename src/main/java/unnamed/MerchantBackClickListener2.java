/*
 * Closes the other-merchant list screen when the view this listener is attached to is clicked, by
 * finishing that activity.
 */
package unnamed;

import android.view.View;

import dy.job.OtherMerchantListActivity;

public final class MerchantBackClickListener2 implements View.OnClickListener {
    final OtherMerchantListActivity activity;

    public MerchantBackClickListener2(OtherMerchantListActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.activity.finish();
    }
}
