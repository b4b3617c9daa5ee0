/*
 * Closes the MerchantLocation screen by calling finish on it when the view is clicked.
 */
package unnamed;

import android.view.View;

import dy.job.MerchantLocation;

public final class CloseClickListener7 implements View.OnClickListener {
    final MerchantLocation location;

    public CloseClickListener7(MerchantLocation merchantLocation) {
        this.location = merchantLocation;
    }

    @Override
    public final void onClick(View view) {
        location.finish();
    }
}
