/*
 * Click listener that only asks FinishInfoActivity to show its photo picker dialog;
 * FinishInfoActivity.showPhotoPickerDialog builds that dialog.
 */
package unnamed;

import android.view.View;

import dy.dz.FinishInfoActivity;

public final class ConfirmClickListener implements View.OnClickListener {
   final FinishInfoActivity activity;

   public ConfirmClickListener(FinishInfoActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      FinishInfoActivity.showPhotoPickerDialog(this.activity);
   }
}
