/*
 * Closes the merchant info activity when the attached view is tapped, by calling finish on the
 * activity passed to the constructor.
 */
package unnamed;

import android.view.View;

import dy.dz.DzMerchantInfoActivity;

public final class MerchantInfoCloseListener implements View.OnClickListener {
    final DzMerchantInfoActivity activity;

    public MerchantInfoCloseListener(DzMerchantInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
