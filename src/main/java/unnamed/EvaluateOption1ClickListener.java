/*
 * Sets the work-environment rating to 1 on click: it redraws those stars for 1, then stores 1 as
 * the work-environment point.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public final class EvaluateOption1ClickListener implements View.OnClickListener {
   final EvaluateActivity activity;
   
   public EvaluateOption1ClickListener(EvaluateActivity activity) {
      this.activity = activity;
   }
   
   public final void onClick(View view) {
      EvaluateActivity.updateWorkEnvStars(activity, 1);
      EvaluateActivity.setWorkEnvPoint(activity, 1);
   }
}
