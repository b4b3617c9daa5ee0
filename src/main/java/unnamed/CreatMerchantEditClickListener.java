/*
 * Shows the create-merchant screen's exit dialog on a tap; CreatMerchantCancelClickListener
 * handles that dialog's cancel button.
 */
package unnamed;

import android.view.View;

import dy.dz.CreatMerchantActivity;

public final class CreatMerchantEditClickListener implements View.OnClickListener {
    final CreatMerchantActivity activity;

    public CreatMerchantEditClickListener(CreatMerchantActivity creatMerchantActivity) {
        this.activity = creatMerchantActivity;
    }

    @Override
    public final void onClick(View view) {
        CreatMerchantActivity.showExitDialog(this.activity);
    }
}
