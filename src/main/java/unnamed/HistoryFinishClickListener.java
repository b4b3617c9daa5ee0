/*
 * Click listener that finishes the history activity it holds, whichever view was clicked. It keeps
 * no state beyond that reference.
 */
package unnamed;

import android.view.View;

import dy.job.GrabLuckyMoneyHistoryActivity;

public final class HistoryFinishClickListener implements View.OnClickListener {
   final GrabLuckyMoneyHistoryActivity activity;

   public HistoryFinishClickListener(final GrabLuckyMoneyHistoryActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      this.activity.finish();
   }
}
