/*
 * Sets the work-environment rating to 3 on click: it redraws those stars for 3, then stores 3 as
 * the work-environment point.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public final class EvaluateOption3ClickListener implements View.OnClickListener {
   final EvaluateActivity activity;
   
   public EvaluateOption3ClickListener(EvaluateActivity activity) {
      this.activity = activity;
   }
   
   public final void onClick(View view) {
      EvaluateActivity.updateWorkEnvStars(activity, 3);
      EvaluateActivity.setWorkEnvPoint(activity, 3);
   }
}
