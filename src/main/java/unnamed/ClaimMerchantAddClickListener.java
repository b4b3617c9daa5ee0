/*
 * On click, starts ClaimMerchantActivity from the branch list activity with request code 20. The
 * result comes back to that activity's onActivityResult under code 20.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.ClaimMerchantActivity;
import dy.dz.MerchantSubbranchListActivity;

public final class ClaimMerchantAddClickListener implements View.OnClickListener {

    final MerchantSubbranchListActivity activity;

    public ClaimMerchantAddClickListener(MerchantSubbranchListActivity subbranchListActivity) {
        activity = subbranchListActivity;
    }

    @Override
    public final void onClick(View v) {
        Intent addClaimMerchant = new Intent(activity, ClaimMerchantActivity.class);
        activity.startActivityForResult(addClaimMerchant, 20);
    }
}
