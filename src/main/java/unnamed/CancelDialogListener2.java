/*
 * Click listener that cancels the dialog it was built with. It uses cancel rather than dismiss, so
 * any cancel listener set on the dialog also runs.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.FinishInfoActivity;

public final class CancelDialogListener2 implements View.OnClickListener {
   final FinishInfoActivity activity;
   final Dialog dialog;

   public CancelDialogListener2(FinishInfoActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      this.dialog.cancel();
   }
}
