/*
 * Sets the treatment rating to 2 on click: it redraws the activity's treatment stars for 2, then
 * stores 2 as the treatment point.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public final class EvaluateItem2ClickListener implements View.OnClickListener {
   final EvaluateActivity activity;
   
   public EvaluateItem2ClickListener(EvaluateActivity activity) {
      this.activity = activity;
   }
   
   public final void onClick(View view) {
      EvaluateActivity.updateTreatmentStars(activity, 2);
      EvaluateActivity.setTreatmentPoint(activity, 2);
   }
}
