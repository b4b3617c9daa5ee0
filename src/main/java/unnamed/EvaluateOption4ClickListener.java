/*
 * Sets the work-environment rating to 4 on click: it redraws those stars for 4, then stores 4 as
 * the work-environment point.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public final class EvaluateOption4ClickListener implements View.OnClickListener {
   final EvaluateActivity activity;
   
   public EvaluateOption4ClickListener(EvaluateActivity activity) {
      this.activity = activity;
   }
   
   public final void onClick(View view) {
      EvaluateActivity.updateWorkEnvStars(activity, 4);
      EvaluateActivity.setWorkEnvPoint(activity, 4);
   }
}
