/*
 * Opens DzSelectPositionActivity for a result with request code 4, passing from=FinishInfo rather
 * than the from=login value used by SelectPositionClickListener2. The answer comes back to
 * FinishInfoActivity under code 4.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzSelectPositionActivity;
import dy.dz.FinishInfoActivity;

public final class PickPositionClickListener implements View.OnClickListener {
   final FinishInfoActivity activity;

   public PickPositionClickListener(FinishInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      Intent intent = new Intent(this.activity, DzSelectPositionActivity.class);
      intent.putExtra("from", "FinishInfo");
      this.activity.startActivityForResult(intent, 4);
   }
}
