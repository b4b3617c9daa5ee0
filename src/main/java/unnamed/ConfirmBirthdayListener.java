/*
 * Confirms the birthday chosen on the wheel picker. It shows the picker's time in the birthday
 * text view with an animation and a color from resources, stores the picker's age through
 * setOwnerId, and then dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.FinishInfoActivity;

public final class ConfirmBirthdayListener implements View.OnClickListener {
   final FinishInfoActivity activity;
   final Dialog dialog;

   public ConfirmBirthdayListener(FinishInfoActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      int color = this.activity.getResources().getColor(2131099968);
      FinishInfoActivity.showTextWithAnimation(this.activity, FinishInfoActivity.getBirthdayText(this.activity), FinishInfoActivity.getWheelPicker(this.activity).getTime(), color);
      FinishInfoActivity.setOwnerId(this.activity, FinishInfoActivity.getWheelPicker(this.activity).getAge());
      this.dialog.dismiss();
   }
}
