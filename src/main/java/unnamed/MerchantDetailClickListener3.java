/*
 * Opens the merchant detail screen for the loaded brand, passing the brand id under "brandId". It
 * reads that id from the enterprise info the activity already holds.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.MerchantActivity;
import dy.job.MerchantDetailActivity;

public final class MerchantDetailClickListener3 implements View.OnClickListener {
   final MerchantActivity activity;

   public MerchantDetailClickListener3(MerchantActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View v) {
      Bundle bundle = new Bundle();
      bundle.putString("brandId", MerchantActivity.getEnterpriseInfo(this.activity).list.brandInfo.brand_id);
      this.activity.openActivity(MerchantDetailActivity.class, bundle);
   }
}
