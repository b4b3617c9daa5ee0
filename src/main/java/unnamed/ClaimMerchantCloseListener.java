/*
 * Closes ClaimMerchantActivity on click by calling finish, without setting a result of its own.
 */
package unnamed;

import android.view.View;

import dy.dz.ClaimMerchantActivity;

public final class ClaimMerchantCloseListener implements View.OnClickListener {
    final ClaimMerchantActivity activity;
    public ClaimMerchantCloseListener(ClaimMerchantActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
