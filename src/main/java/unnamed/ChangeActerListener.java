/*
 * Sends the user to the identity-change screen: it clears the stored has_identity flag, opens
 * ChangeActerActivity, finishes FinishInfoActivity and dismisses that activity's dialog.
 */
package unnamed;

import android.view.View;

import dy.activity.ChangeActerActivity;
import dy.dz.FinishInfoActivity;
import dy.util.SharedPreferenceUtil;

public final class ChangeActerListener implements View.OnClickListener {
   final FinishInfoActivity activity;

   public ChangeActerListener(FinishInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      // The flag is written before the new screen is opened, so it already reads false when that
      // screen starts.
      SharedPreferenceUtil.putInfoBoolean(this.activity, "has_identity", false);
      FinishInfoActivity.openActivityOf(this.activity, ChangeActerActivity.class);
      this.activity.finish();
      FinishInfoActivity.getMyDialog(this.activity).dismiss();
   }
}
