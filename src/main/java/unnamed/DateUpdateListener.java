/*
 * Writes the wheel picker's current formatted time into the given text view each time the picker
 * reports a date change, giving a live preview before the date is confirmed.
 */
package unnamed;

import android.widget.TextView;

import dy.job.PersonalInfoActivity;
import dy.view.WheelMain;

public final class DateUpdateListener implements WheelMain.UpdateDateEvent {

	final PersonalInfoActivity activity;
	final TextView textView;

	public DateUpdateListener(PersonalInfoActivity activity, TextView textView) {
		this.activity = activity;
		this.textView = textView;
	}

	@Override
	public final void eventType() {
		textView.setText(PersonalInfoActivity.getWheelMain(activity).getTime());
	}
}
