/*
 * Applies the result of a collect or uncollect request to the job detail screen. On success it
 * flips the job's is_collect flag from its current value, updates the icon and label, and shows a
 * toast. On failure it only toasts the server error and leaves the flag and views unchanged.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import dy.bean.BaseBean;
import dy.job.JobDetailActivityNewSecond;
import dy.util.MentionUtil;

public final class CollectResultHandler extends Handler {
   final JobDetailActivityNewSecond activity;

   public CollectResultHandler(JobDetailActivityNewSecond activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void handleMessage(Message message) {
      BaseBean result = (BaseBean)message.obj;
      if(result.success == 1) {
         // The flag still holds the state from before the request, so a value above zero means the
         // job was collected and this reply undid it.
         if(JobDetailActivityNewSecond.getDetail(this.activity).list.is_collect > 0) {
            JobDetailActivityNewSecond.getDetail(this.activity).list.is_collect = 0;
            JobDetailActivityNewSecond.getCollectIcon(this.activity).setImageResource(2131231348);
            SpannableString uncollectText = new SpannableString("收藏此职位");
            // indexOf returns 2 for this label, so only the first two characters get the colour.
            uncollectText.setSpan(new ForegroundColorSpan(this.activity.getResources().getColor(2131099928)), 0, uncollectText.toString().indexOf("此"), 33);
            JobDetailActivityNewSecond.getCollectText(this.activity).setText(uncollectText);
            MentionUtil.showToast(this.activity, "取消收藏");
         } else {
            // The reply's data is kept as the new collect id before the flag is set to 1.
            JobDetailActivityNewSecond.setCollectId(this.activity, result.data);
            JobDetailActivityNewSecond.getDetail(this.activity).list.is_collect = 1;
            JobDetailActivityNewSecond.getCollectIcon(this.activity).setImageResource(2131231348);
            SpannableString collectedText = new SpannableString("已收藏");
            collectedText.setSpan(new ForegroundColorSpan(this.activity.getResources().getColor(2131099928)), 0, collectedText.length(), 33);
            JobDetailActivityNewSecond.getCollectText(this.activity).setText(collectedText);
            MentionUtil.showToast(this.activity, "收藏成功");
         }
      } else {
         MentionUtil.showToast(this.activity, result.error);
      }

   }
}
