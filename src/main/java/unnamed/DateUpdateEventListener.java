/*
 * Implements WheelMainCompany.UpdateDateEvent. Each time the event fires, it copies the date
 * picker's current time string into the given TextView.
 */
package unnamed;

import android.widget.TextView;

import dy.dz.AuthenticationAllActivity;
import dy.view.WheelMainCompany;

public final class DateUpdateEventListener implements WheelMainCompany.UpdateDateEvent {
	final AuthenticationAllActivity activity;
	final TextView textView;

	public DateUpdateEventListener(AuthenticationAllActivity activity, TextView textView) {
		super();
		this.activity = activity;
		this.textView = textView;
	}

	@Override
	public final void eventType() {
		textView.setText(AuthenticationAllActivity.getDatePicker(activity).getTime());
	}
}
