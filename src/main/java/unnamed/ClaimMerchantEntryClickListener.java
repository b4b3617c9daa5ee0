/*
 * Launches ClaimMerchantActivity for a result using request code 20 and the stored branch list
 * activity as context. Its answer returns to that activity under the same code.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.ClaimMerchantActivity;
import dy.dz.MerchantSubbranchListActivity;

public final class ClaimMerchantEntryClickListener implements View.OnClickListener {

    final MerchantSubbranchListActivity activity;

    public ClaimMerchantEntryClickListener(MerchantSubbranchListActivity subbranchListActivity) {
        activity = subbranchListActivity;
    }

    @Override
    public final void onClick(View v) {
        Intent goClaimMerchant = new Intent(activity, ClaimMerchantActivity.class);
        activity.startActivityForResult(goClaimMerchant, 20);
    }
}
