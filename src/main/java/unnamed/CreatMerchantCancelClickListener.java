/*
 * Closes the create-merchant screen from the exit dialog's cancel button.
 */
package unnamed;

import android.view.View;

import dy.dz.CreatMerchantActivity;

public final class CreatMerchantCancelClickListener implements View.OnClickListener {
    final CreatMerchantActivity activity;

    public CreatMerchantCancelClickListener(CreatMerchantActivity creatMerchantActivity) {
        this.activity = creatMerchantActivity;
    }

    @Override
    public final void onClick(View view) {
        // finish() only schedules destruction, so the dialog can still be dismissed right after
        // it, which keeps the dialog's window from outliving the activity.
        this.activity.finish();
        CreatMerchantActivity.getExitDialog(this.activity).dismiss();
    }
}
