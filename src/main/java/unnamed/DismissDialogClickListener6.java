/*
 * Dismisses the dialog it was built with when clicked. Unlike cancel, dismiss does not fire the
 * dialog's cancel listener, so only dismiss listeners run.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.EducationDetailActivity;

public final class DismissDialogClickListener6 implements View.OnClickListener {
   final EducationDetailActivity activity;
   final Dialog dialog;
   
   public DismissDialogClickListener6(EducationDetailActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }
   
   public final void onClick(View view) {
      this.dialog.dismiss();
   }
}
