/*
 * Cancels the dialog it was built with when its view is clicked. Cancelling, unlike dismissing,
 * also fires any cancel listener registered on that dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.EducationDetailActivity;

public final class CancelDialogClickListener3 implements View.OnClickListener {
   final EducationDetailActivity activity;
   final Dialog dialog;
   
   public CancelDialogClickListener3(EducationDetailActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }
   
   public final void onClick(View view) {
      this.dialog.cancel();
   }
}
