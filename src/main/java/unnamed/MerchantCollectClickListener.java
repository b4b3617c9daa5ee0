/*
 * Sends a request to change the merchant's saved (collected) state. When the company info marks
 * the merchant as collected, a delete request is sent with the stored collect id; otherwise an add
 * request is sent. Both requests share the activity's parameter map and send their replies to the
 * activity's jobs handler.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.MerchantActivity;

public final class MerchantCollectClickListener implements View.OnClickListener {
   final MerchantActivity activity;

   public MerchantCollectClickListener(MerchantActivity activity) {
      this.activity = activity;
   }

   public final void onClick(View v) {
      // The brand id is put first, so both the delete and the add request carry it.
      this.activity.map.put("link_id", MerchantActivity.getBrandId(this.activity));
      if(MerchantActivity.getEnterpriseInfo(this.activity).list.companyInfo.is_collect > 0) {
         this.activity.map.put("id", MerchantActivity.getCollectId(this.activity));
         MerchantActivity.getEnterpriseInfo(this.activity).list.companyInfo.is_collect = 1;
         CommonController.getInstance().post("http://api.service.example/User/delCollect", this.activity.map, this.activity, MerchantActivity.getJobsHandler(this.activity), BaseBean.class);
      } else {
         MerchantActivity.getEnterpriseInfo(this.activity).list.companyInfo.is_collect = 0;
         CommonController.getInstance().post("http://api.service.example/User/addCompanyCollect", this.activity.map, this.activity, MerchantActivity.getJobsHandler(this.activity), BaseBean.class);
      }

   }
}
