/*
 * Click handler that hands its EditMerchantActivity to the static requestExit; what exiting
 * involves is decided there.
 */
package unnamed;

import android.view.View;

import dy.dz.EditMerchantActivity;

public final class MerchantActionClickListener
    implements View.OnClickListener {

    public MerchantActionClickListener(EditMerchantActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditMerchantActivity.requestExit(activity);
    }

    final EditMerchantActivity activity;
}
