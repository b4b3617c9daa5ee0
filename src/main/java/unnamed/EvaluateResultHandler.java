/*
 * Handles the reply to an evaluation submit. On success it shows a toast, clears the posting flag
 * and stores true under "isTopicListNeedRefresh" in shared preferences, then sets result code 23
 * and finishes. On failure it shows the server's error text and clears the posting flag, so the
 * flag does not block another submit.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.EvaluateActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public final class EvaluateResultHandler extends Handler {
   final EvaluateActivity activity;
   
   public EvaluateResultHandler(EvaluateActivity activity) {
      this.activity = activity;
   }
   
   public final void handleMessage(Message msg) {
      BaseBean result = (BaseBean)msg.obj;
      if(result.success == 1) {
         MentionUtil.showToast(activity, activity.getString(2131689970));
         EvaluateActivity.setPosting(activity, false);
         SharedPreferenceUtil.putInfoBoolean(activity, "isTopicListNeedRefresh", true);
         activity.setResult(23);
         activity.finish();
      } else {
         MentionUtil.showToast(activity, result.error);
         EvaluateActivity.setPosting(activity, false);
      }

   }
}
