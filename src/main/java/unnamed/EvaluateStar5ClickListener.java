/*
 * Sets the on-time rating to 5 on click: it redraws the activity's on-time stars for 5, then
 * stores 5 as the on-time point.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public final class EvaluateStar5ClickListener implements View.OnClickListener {
   final EvaluateActivity activity;
   
   public EvaluateStar5ClickListener(EvaluateActivity activity) {
      this.activity = activity;
   }
   
   public final void onClick(View view) {
      EvaluateActivity.updateOnTimeStars(activity, 5);
      EvaluateActivity.setOnTimePoint(activity, 5);
   }
}
