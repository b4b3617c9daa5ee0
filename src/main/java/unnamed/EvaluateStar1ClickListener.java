/*
 * Sets the on-time rating to 1 on click: it redraws the activity's on-time stars for 1, then
 * stores 1 as the on-time point.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public final class EvaluateStar1ClickListener implements View.OnClickListener {
   final EvaluateActivity activity;
   
   public EvaluateStar1ClickListener(EvaluateActivity activity) {
      this.activity = activity;
   }
   
   public final void onClick(View view) {
      EvaluateActivity.updateOnTimeStars(activity, 1);
      EvaluateActivity.setOnTimePoint(activity, 1);
   }
}
