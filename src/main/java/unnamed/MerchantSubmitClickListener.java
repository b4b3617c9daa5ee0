/*
 * Click handler that passes its EditMerchantActivity to the static submitMerchantInfo; collecting
 * and sending the form happens there.
 */
package unnamed;

import android.view.View;

import dy.dz.EditMerchantActivity;

public final class MerchantSubmitClickListener
    implements View.OnClickListener {

    public MerchantSubmitClickListener(EditMerchantActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EditMerchantActivity.submitMerchantInfo(activity);
    }

    final EditMerchantActivity activity;
}
