/*
 * Wheel change listener that shows the year picked on a year wheel. The year is the wheel's
 * current index plus the start offset given at construction.
 */
package unnamed;

import android.widget.TextView;

import dy.job.InputPersonalInfoActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public final class WheelValueChangedListener implements OnWheelChangedListener {

	public WheelValueChangedListener(InputPersonalInfoActivity ipia,
			WheelView wheelView, int start, TextView birthday) {
		this.activity = ipia;
		this.wheel = wheelView;
		this.offset = start;
		this.valueView = birthday;
	}

	final InputPersonalInfoActivity activity;
	final WheelView wheel;
	final TextView valueView;
	final int offset;

	@Override
	public void onChanged(WheelView wheelView, int oldValue, int newValue) {
		// It acts only while the activity reports its address as not loaded. It reads the wheel
		// stored at construction rather than the one passed in, so with offset 1950, index 30
		// shows "1980".
		if (!InputPersonalInfoActivity.isAddressLoaded(activity)) {
			InputPersonalInfoActivity.setCityLoaded(activity, true);
			InputPersonalInfoActivity.setCityLoaded(activity, false);
			int n_year = wheel.getCurrentItem() + offset;
			String birthday = n_year + "";
			valueView.setText(birthday);
		}
	}
}
