/*
 * Sets the general rating to 2 on click: it redraws the activity's general stars for 2, then
 * stores 2 as the general point.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public final class EvaluateTop2ClickListener implements View.OnClickListener {
   final EvaluateActivity activity;
   
   public EvaluateTop2ClickListener(EvaluateActivity activity) {
      this.activity = activity;
   }
   
   public final void onClick(View view) {
      EvaluateActivity.updateGeneralStars(activity, 2);
      EvaluateActivity.setGeneralPoint(activity, 2);
   }
}
