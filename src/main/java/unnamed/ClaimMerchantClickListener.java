/*
 * Clicking opens ClaimMerchantActivity with startActivityForResult and request code 20. The branch
 * list activity must check code 20 in onActivityResult to see the outcome.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.ClaimMerchantActivity;
import dy.dz.MerchantSubbranchListActivity;

public final class ClaimMerchantClickListener implements View.OnClickListener {

    final MerchantSubbranchListActivity activity;

    public ClaimMerchantClickListener(MerchantSubbranchListActivity subbranchListActivity) {
        activity = subbranchListActivity;
    }

    @Override
    public final void onClick(View v) {
        Intent goToMerchantClaim = new Intent(activity, ClaimMerchantActivity.class);
        activity.startActivityForResult(goToMerchantClaim, 20);
    }
}
