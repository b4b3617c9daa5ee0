/*
 * Leaves the completion screen for DzMainActivity. It starts that screen and then finishes
 * FinishDoneActivity, so pressing back does not return to the completion screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzMainActivity;
import dy.dz.FinishDoneActivity;

public final class MainActivityClickListener implements View.OnClickListener {
   final FinishDoneActivity activity;

   public MainActivityClickListener(FinishDoneActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      Intent intent = new Intent(this.activity, DzMainActivity.class);
      this.activity.startActivity(intent);
      this.activity.finish();
   }
}
