/*
 * Wheel change listener for the more-info screen whose onChanged is empty, so this listener does
 * nothing when the wheel value changes.
 */
package unnamed;

import dy.job.MoreInfoActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public final class MoreInfoWheelChangedListener implements OnWheelChangedListener{


	final MoreInfoActivity activity;

	public MoreInfoWheelChangedListener(MoreInfoActivity activity) {

		this.activity=activity;
	}

	@Override
	public final void onChanged(WheelView wheel, int oldValue, int newValue) {
	}

}
