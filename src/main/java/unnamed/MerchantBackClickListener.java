/*
 * Closes the merchant screen when the attached view is clicked.
 */
package unnamed;

import android.view.View;

import dy.job.MerchantActivity;

public final class MerchantBackClickListener implements View.OnClickListener {
   final MerchantActivity activity;

   public MerchantBackClickListener(MerchantActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View v) {
      this.activity.finish();
   }
}
