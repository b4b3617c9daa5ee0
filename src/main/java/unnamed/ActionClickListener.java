/*
 * Forwards a click on a view to MerchantInfoActivity.showAreaDialog for the activity it was built
 * with, and keeps no other state.
 */
package unnamed;

import android.view.View;

import dy.dz.MerchantInfoActivity;

public final class ActionClickListener implements View.OnClickListener
{
    final MerchantInfoActivity activity;
    
    public ActionClickListener(final MerchantInfoActivity merchantInfoActivity) {
        this.activity = merchantInfoActivity;
    }
    
    @Override
    public final void onClick(final View view) {
        MerchantInfoActivity.showAreaDialog(this.activity);
    }
}
