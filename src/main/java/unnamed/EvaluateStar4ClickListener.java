/*
 * Sets the on-time rating to 4 on click: it redraws the activity's on-time stars for 4, then
 * stores 4 as the on-time point.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public final class EvaluateStar4ClickListener implements View.OnClickListener {
   final EvaluateActivity activity;
   
   public EvaluateStar4ClickListener(EvaluateActivity activity) {
      this.activity = activity;
   }
   
   public final void onClick(View view) {
      EvaluateActivity.updateOnTimeStars(activity, 4);
      EvaluateActivity.setOnTimePoint(activity, 4);
   }
}
