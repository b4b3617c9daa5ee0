/*
 * Receives wheel-widget change events for the personal-info screen and takes no action on them.
 */
package unnamed;

import dy.job.PersonalInfoActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public final class WheelChangeListener implements OnWheelChangedListener {
	final PersonalInfoActivity activity;

	public WheelChangeListener(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onChanged(WheelView wheel, int oldValue, int newValue) {
	}
}
