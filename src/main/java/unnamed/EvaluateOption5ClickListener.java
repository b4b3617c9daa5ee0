/*
 * Sets the work-environment rating to 5 on click: it redraws those stars for 5, then stores 5 as
 * the work-environment point.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public final class EvaluateOption5ClickListener implements View.OnClickListener {
   final EvaluateActivity activity;
   
   public EvaluateOption5ClickListener(EvaluateActivity activity) {
      this.activity = activity;
   }
   
   public final void onClick(View view) {
      EvaluateActivity.updateWorkEnvStars(activity, 5);
      EvaluateActivity.setWorkEnvPoint(activity, 5);
   }
}
