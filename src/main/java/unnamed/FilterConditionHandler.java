/*
 * Receives the filter condition reply and stores it on FilterActivity. On success it caches the
 * reply under condition_resp with a lifetime argument of 3600, preselects the first option of each
 * condition and hands the data to applyCondition. A null or failed reply only shows a network
 * error toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.ConditionResp;
import dy.dz.FilterActivity;
import dy.util.MentionUtil;

public final class FilterConditionHandler extends Handler {
   final FilterActivity activity;

   public FilterConditionHandler(FilterActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void handleMessage(Message msg) {
      // The reply is stored before the check, so a null or failed reply still replaces any earlier
      // response held by the activity.
      FilterActivity.setConditionResp(this.activity, (ConditionResp)msg.obj);
      if(FilterActivity.getConditionResp(this.activity) != null && FilterActivity.getConditionResp(this.activity).success == 1) {
         FilterActivity.getCache(this.activity).put("condition_resp", FilterActivity.getConditionResp(this.activity), 3600);

         // The first option of every condition starts out selected.
         for(int i = 0; i < FilterActivity.getConditionResp(this.activity).list.condition.list.size(); ++i) {
            // Every condition needs at least one option here, otherwise get(0) throws.
            FilterActivity.getConditionResp(this.activity).list.condition.list.get(i).list.get(0).selectedStatus = "1";
         }

         FilterActivity.applyCondition(this.activity, FilterActivity.getConditionResp(this.activity));
      } else {
         MentionUtil.showToast(this.activity, "网络异常，请稍后重试");
      }
   }
}
