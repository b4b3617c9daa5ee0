/*
 * Sets the treatment rating to 4 on click: it redraws the activity's treatment stars for 4, then
 * stores 4 as the treatment point.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public final class EvaluateItem4ClickListener implements View.OnClickListener {
   final EvaluateActivity activity;
   
   public EvaluateItem4ClickListener(EvaluateActivity activity) {
      this.activity = activity;
   }
   
   public final void onClick(View view) {
      EvaluateActivity.updateTreatmentStars(activity, 4);
      EvaluateActivity.setTreatmentPoint(activity, 4);
   }
}
