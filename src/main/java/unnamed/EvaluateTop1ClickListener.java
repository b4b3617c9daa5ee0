/*
 * Sets the general rating to 1 on click: it redraws the activity's general stars for 1, then
 * stores 1 as the general point.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public final class EvaluateTop1ClickListener implements View.OnClickListener {
   final EvaluateActivity activity;
   
   public EvaluateTop1ClickListener(EvaluateActivity activity) {
      this.activity = activity;
   }
   
   public final void onClick(View view) {
      EvaluateActivity.updateGeneralStars(activity, 1);
      EvaluateActivity.setGeneralPoint(activity, 1);
   }
}
