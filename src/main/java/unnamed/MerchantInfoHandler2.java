/*
 * Fills the merchant screen from an enterprise info reply. The reply is stored on the activity
 * first, so later clicks and the collect handler read the same object. On success the logo, the
 * aword text and the title are shown. When the job list has entries, the list view gets a new
 * adapter and is resized to its rows; otherwise the list is hidden and the empty layout shown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.EnterpriseInfoResp;
import dy.job.MerchantActivity;
import dy.util.Utility;

public final class MerchantInfoHandler2 extends Handler {
   final MerchantActivity activity;

   public MerchantInfoHandler2(MerchantActivity activity) {
      this.activity = activity;
   }

   public final void handleMessage(Message msg) {
      super.handleMessage(msg);
      // The stored reply replaces any earlier one even when its success value is not 1.
      MerchantActivity.setEnterpriseInfo(this.activity, (EnterpriseInfoResp)msg.obj);
      if(MerchantActivity.getEnterpriseInfo(this.activity).success == 1) {
         this.activity.imageLoader.displayImage(MerchantActivity.getEnterpriseInfo(this.activity).list.brandInfo.logo, MerchantActivity.getLogoView(this.activity));
         MerchantActivity.getAddressView(this.activity).setText(MerchantActivity.getEnterpriseInfo(this.activity).list.brandInfo.aword);
         MerchantActivity.getNameView(this.activity).setText(MerchantActivity.getEnterpriseInfo(this.activity).list.brandInfo.title);
         if(MerchantActivity.getEnterpriseInfo(this.activity).list.jobList != null && MerchantActivity.getEnterpriseInfo(this.activity).list.jobList.size() > 0) {
            MerchantActivity.getJobListView(this.activity).setVisibility(View.VISIBLE);
            MerchantActivity.setJobAdapter(this.activity, new MerchantJobAdapter(this.activity, this.activity, MerchantActivity.getEnterpriseInfo(this.activity).list.jobList));
            MerchantActivity.getJobListView(this.activity).setAdapter(MerchantActivity.getJobAdapter(this.activity));
            MerchantActivity.getJobListView(this.activity).setFocusable(false);
            // The height is computed after the adapter is set, so the measurement includes the new
            // rows.
            Utility.setListViewHeightBasedOnChildren(MerchantActivity.getJobListView(this.activity));
         } else {
            // An empty job list hides only the company info block, while a failed reply below
            // hides the whole merchant info layout.
            MerchantActivity.getJobListView(this.activity).setVisibility(View.GONE);
            MerchantActivity.getEmptyLayout(this.activity).setVisibility(View.VISIBLE);
            this.activity.findViewById(R.id.rl_company_info).setVisibility(View.GONE);
            MerchantActivity.getHeaderLayout(this.activity).setVisibility(View.GONE);
         }
      } else {
         MerchantActivity.getJobListView(this.activity).setVisibility(View.GONE);
         MerchantActivity.getEmptyLayout(this.activity).setVisibility(View.VISIBLE);
         this.activity.findViewById(R.id.layout_merchant_info).setVisibility(View.GONE);
         MerchantActivity.getHeaderLayout(this.activity).setVisibility(View.GONE);
      }

   }
}
