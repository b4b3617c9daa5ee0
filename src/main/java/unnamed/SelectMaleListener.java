/*
 * Sets FinishInfoActivity's tip text, which FinishInfoLoadHandler also fills with the server's
 * gender, to 男 and cancels the choice dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.FinishInfoActivity;

public final class SelectMaleListener implements View.OnClickListener {
   final FinishInfoActivity activity;
   final Dialog dialog;

   public SelectMaleListener(FinishInfoActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      FinishInfoActivity.getTipText(this.activity).setText("男");
      this.dialog.cancel();
   }
}
