/*
 * Click handler that finishes the merchant location screen directly, without posting the picked
 * point or sending any request.
 */
package unnamed;

import android.view.View;

import dy.job.ResettingMerchantLocation;

public final class LocationCloseClickListener implements View.OnClickListener {
    final ResettingMerchantLocation activity;

    public LocationCloseClickListener(ResettingMerchantLocation activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
