package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.CreatMerchantByLocateActivity;
import dy.dz.FinishInfoActivity;

/**
 * The company row opens the place picker; request code 5 brings back the company name and place.
 */
public final class CompanyLayoutClickListener implements View.OnClickListener {
   final FinishInfoActivity activity;

   public CompanyLayoutClickListener(FinishInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      Intent intent = new Intent(this.activity, CreatMerchantByLocateActivity.class);
      intent.putExtra("from", "login");
      intent.putExtra("industry_title", FinishInfoActivity.getIndustryTitle(this.activity));
      this.activity.startActivityForResult(intent, 5);
   }
}
