/*
 * On click, first clears the evaluation activity's cache through its static helper, then finishes
 * the activity. The clear must come first, because the activity closes right after.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public final class CancelEvaluateClickListener implements View.OnClickListener {
   final EvaluateActivity activity;
   
   public CancelEvaluateClickListener(EvaluateActivity activity) {
      this.activity = activity;
   }
   
   public final void onClick(View view) {
      EvaluateActivity.clearEvaluateCache(activity);
      activity.finish();
   }
}
