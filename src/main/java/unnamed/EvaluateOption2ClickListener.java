/*
 * Sets the work-environment rating to 2 on click: it redraws those stars for 2, then stores 2 as
 * the work-environment point.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public final class EvaluateOption2ClickListener implements View.OnClickListener {
   final EvaluateActivity activity;
   
   public EvaluateOption2ClickListener(EvaluateActivity activity) {
      this.activity = activity;
   }
   
   public final void onClick(View view) {
      EvaluateActivity.updateWorkEnvStars(activity, 2);
      EvaluateActivity.setWorkEnvPoint(activity, 2);
   }
}
