/*
 * Sets the treatment rating to 5 on click: it redraws the activity's treatment stars for 5, then
 * stores 5 as the treatment point.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public final class EvaluateItem5ClickListener implements View.OnClickListener {
   final EvaluateActivity activity;
   
   public EvaluateItem5ClickListener(EvaluateActivity activity) {
      this.activity = activity;
   }
   
   public final void onClick(View view) {
      EvaluateActivity.updateTreatmentStars(activity, 5);
      EvaluateActivity.setTreatmentPoint(activity, 5);
   }
}
