/*
 * Sets the on-time rating to 2 on click: it redraws the activity's on-time stars for 2, then
 * stores 2 as the on-time point.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public final class EvaluateStar2ClickListener implements View.OnClickListener {
   final EvaluateActivity activity;
   
   public EvaluateStar2ClickListener(EvaluateActivity activity) {
      this.activity = activity;
   }
   
   public final void onClick(View view) {
      EvaluateActivity.updateOnTimeStars(activity, 2);
      EvaluateActivity.setOnTimePoint(activity, 2);
   }
}
