/*
 * Sets the treatment rating to 1 on click: it redraws the activity's treatment stars for 1, then
 * stores 1 as the treatment point.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public final class EvaluateItem1ClickListener implements View.OnClickListener {
   final EvaluateActivity activity;
   
   public EvaluateItem1ClickListener(EvaluateActivity activity) {
      this.activity = activity;
   }
   
   public final void onClick(View view) {
      EvaluateActivity.updateTreatmentStars(activity, 1);
      EvaluateActivity.setTreatmentPoint(activity, 1);
   }
}
