/*
 * Keeps a text view in step with FinishInfoActivity's wheel picker: each date-update event from
 * WheelMain copies the picker's current time string into the view.
 */
package unnamed;

import android.widget.TextView;

import dy.dz.FinishInfoActivity;
import dy.view.WheelMain;

public final class BirthdayUpdateListener implements WheelMain.UpdateDateEvent {
   final FinishInfoActivity activity;
   final TextView textView;

   public BirthdayUpdateListener(FinishInfoActivity activity, TextView textView) {
      this.activity = activity;
      this.textView = textView;
   }

   @Override
   public final void eventType() {
      this.textView.setText(FinishInfoActivity.getWheelPicker(this.activity).getTime());
   }
}
