/*
 * Opens ResettingMerchantLocation through the activity's openActivity. It passes the merchant_id
 * and merchantStreet values read from MerchantLocation in a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.MerchantLocation;
import dy.job.ResettingMerchantLocation;

public final class ResetClickListener implements View.OnClickListener {
    final MerchantLocation location;

    public ResetClickListener(MerchantLocation merchantLocation) {
        this.location = merchantLocation;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("merchant_id", MerchantLocation.getMerchantId(location));
        bundle.putString("merchantStreet", MerchantLocation.getMerchantStreet(location));
        location.openActivity(ResettingMerchantLocation.class, bundle);
    }
}
