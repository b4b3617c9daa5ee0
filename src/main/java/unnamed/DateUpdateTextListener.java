/*
 * Mirrors the date picker into a text view: each time the wheel reports a change, the picker's
 * current time string is written to the given view.
 */
package unnamed;

import android.widget.TextView;

import dy.job.AcountActivity;
import dy.view.WheelMain;

public final class DateUpdateTextListener implements WheelMain.UpdateDateEvent {

	final AcountActivity activity;
	final TextView textView;

	public DateUpdateTextListener(final AcountActivity activity, final TextView textView) {
		this.activity = activity;
		this.textView = textView;
	}

	@Override
	public final void eventType() {
		textView.setText(AcountActivity.getDatePicker(activity).getTime());
	}
}
