/*
 * Sets the treatment rating to 3 on click: it redraws the activity's treatment stars for 3, then
 * stores 3 as the treatment point.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public final class EvaluateItem3ClickListener implements View.OnClickListener {
   final EvaluateActivity activity;
   
   public EvaluateItem3ClickListener(EvaluateActivity activity) {
      this.activity = activity;
   }
   
   public final void onClick(View view) {
      EvaluateActivity.updateTreatmentStars(activity, 3);
      EvaluateActivity.setTreatmentPoint(activity, 3);
   }
}
