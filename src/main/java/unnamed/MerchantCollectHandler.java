/*
 * Applies the server's reply to a collect or uncollect request on the merchant screen. On success
 * it flips the stored is_collect flag and sets the button text, icon and toast to match. On
 * failure it shows the server's error text and leaves the flag alone.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.MerchantActivity;
import dy.util.MentionUtil;

public final class MerchantCollectHandler extends Handler {
   final MerchantActivity activity;

   public MerchantCollectHandler(MerchantActivity activity) {
      this.activity = activity;
   }

   public final void handleMessage(Message msg) {
      BaseBean res = (BaseBean)msg.obj;
      if(res.success == 1) {
         // A positive flag means the completed request was a removal, so the flag is reset to 0
         // and the button returns to its uncollected look.
         if(MerchantActivity.getEnterpriseInfo(this.activity).list.companyInfo.is_collect > 0) {
            MerchantActivity.getEnterpriseInfo(this.activity).list.companyInfo.is_collect = 0;
            MerchantActivity.getContactButton(this.activity).setText("收藏");
            MerchantActivity.getFavoriteButton(this.activity).setImageResource(R.drawable.collect);
            MentionUtil.showToast(this.activity, "取消收藏");
         } else {
            MerchantActivity.getContactButton(this.activity).setText("已收藏");
            MerchantActivity.getFavoriteButton(this.activity).setImageResource(R.drawable.collected);
            // On an add, the reply's data is kept as the collect id so a later removal can send
            // it.
            MerchantActivity.setCollectId(this.activity, res.data);
            MerchantActivity.getEnterpriseInfo(this.activity).list.companyInfo.is_collect = 1;
            MentionUtil.showToast(this.activity, "收藏成功");
         }
      } else {
         MentionUtil.showToast(this.activity, res.error);
      }

   }
}
