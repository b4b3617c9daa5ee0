/*
 * Sets the on-time rating to 3 on click: it redraws the activity's on-time stars for 3, then
 * stores 3 as the on-time point.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public final class EvaluateStar3ClickListener implements View.OnClickListener {
   final EvaluateActivity activity;
   
   public EvaluateStar3ClickListener(EvaluateActivity activity) {
      this.activity = activity;
   }
   
   public final void onClick(View view) {
      EvaluateActivity.updateOnTimeStars(activity, 3);
      EvaluateActivity.setOnTimePoint(activity, 3);
   }
}
