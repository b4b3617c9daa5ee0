package unnamed;

import android.view.View;

import dy.dz.EditMerchantActivity;

/**
 * The back arrow goes through the same change check as the back key.
 */
public final class MerchantActionClickListener2
    implements View.OnClickListener {

    public MerchantActionClickListener2(EditMerchantActivity editmerchantactivity)
    {
        activity = editmerchantactivity;
    }

    @Override
    public final void onClick(View view) {
        EditMerchantActivity.requestExit(activity);
    }

    final EditMerchantActivity activity;
}
