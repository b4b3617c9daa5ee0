/*
 * Moves from the completion screen to DzSelectPositionActivity with from=login using a plain
 * startActivity, then finishes FinishDoneActivity. Unlike PickPositionClickListener, this expects
 * no result back.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzSelectPositionActivity;
import dy.dz.FinishDoneActivity;

public final class SelectPositionClickListener2 implements View.OnClickListener {
   final FinishDoneActivity activity;

   public SelectPositionClickListener2(FinishDoneActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      Intent intent = new Intent(this.activity, DzSelectPositionActivity.class);
      intent.putExtra("from", "login");
      this.activity.startActivity(intent);
      this.activity.finish();
   }
}
