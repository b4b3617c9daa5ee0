/*
 * Opens the address selection screen from the merchant info activity with a plain startActivity,
 * so no result comes back to that activity through onActivityResult.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzMerchantInfoActivity;
import dy.dz.SelectAddressActivity;

public final class MerchantAddressClickListener implements View.OnClickListener {
    final DzMerchantInfoActivity activity;

    public MerchantAddressClickListener(DzMerchantInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, SelectAddressActivity.class);
        activity.startActivity(intent);
    }
}
