/*
 * Keeps four text views in step with two hour/minute wheel pairs. While any wheel scrolls, the
 * activity's editing flag is set, and WheelTimeChangedListener checks it to skip its own updates.
 * When the scroll stops, this listener clears the flag and writes the final values. Each hour is
 * the wheel index, and each minute is the index times 15.
 */
package unnamed;

import android.widget.TextView;

import dy.dz.EditRecruitActivity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public final class WheelScrollListener implements OnWheelScrollListener {
	
	final EditRecruitActivity activity;
	final WheelView wheelViewHour;
	final WheelView wheelViewHour2;
	final WheelView wheelViewMinute;
	final WheelView wheelViewMinute2;
	final TextView txtHour;
	final TextView txtHour2;
	final TextView txtMinute;
	final TextView txtMinute2;

	/**
	 * Arguments arrive in the order hour, minute, hour2, minute2, then in the same order for the
	 * text views. Callers must keep that pairing, or the values land in the wrong text views.
	 */
	public WheelScrollListener(EditRecruitActivity activity2,
			WheelView wheelViewHour, WheelView wheelViewMinute,
			WheelView wheelViewHour2, WheelView wheelViewMinute2,
			TextView txtHour, TextView txtMinute, TextView txtHour2,
			TextView txtMinute2) {
		activity = activity2;
		this.wheelViewHour = wheelViewHour;
		this.wheelViewHour2 = wheelViewHour2;
		this.wheelViewMinute = wheelViewMinute;
		this.wheelViewMinute2 = wheelViewMinute2;
		this.txtHour = txtHour;
		this.txtHour2 = txtHour2;
		this.txtMinute = txtMinute;
		this.txtMinute2 = txtMinute2;
	}

	@Override
	public void onScrollingStarted(WheelView wheel) {
		EditRecruitActivity.setEditing(activity, true);
	}

	@Override
	public void onScrollingFinished(WheelView wheel) {

		EditRecruitActivity.setEditing(activity, false);
		// The loaded flag is set and then cleared at once, so its value after this method is
		// false.
		EditRecruitActivity.setLoaded(activity, true);
		EditRecruitActivity.setLoaded(activity, false);

		// Example: an hour index of 9 and a minute index of 2 give "9" and "30". A minute index of
		// 0 gives "0", which the confirm listener pads to "00".
		int a = wheelViewHour.getCurrentItem() * 1;
		int aa = wheelViewMinute.getCurrentItem() * 15;
		int b = wheelViewHour2.getCurrentItem() * 1;
		int bb = wheelViewMinute2.getCurrentItem() * 15;
		txtHour.setText(String.valueOf(a));
		txtMinute.setText(String.valueOf(aa));
		txtHour2.setText(String.valueOf(b));
		txtMinute2.setText(String.valueOf(bb));
	}
}
