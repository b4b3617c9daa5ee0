/*
 * Tracks a wheel drag through the activity's list-selected flag, raising it when scrolling starts
 * and clearing it when scrolling stops. Once the wheel settles, the text view gets the item index
 * plus offset; for example, index 3 with an offset of 30 shows 33. WheelChangeListener2 checks the
 * same flag to skip its per-step updates during the drag.
 */
package unnamed;

import android.widget.TextView;

import dy.job.PersonalInfoActivity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public final class WheelScrollListener2 implements OnWheelScrollListener {

	final PersonalInfoActivity activity;
	final WheelView wheel;
	final int offset;
	final TextView textView;

	public WheelScrollListener2(PersonalInfoActivity activity,
			WheelView wheel, int offset, TextView textView) {
		this.activity = activity;
		this.wheel = wheel;
		this.offset = offset;
		this.textView = textView;
	}

	@Override
	public final void onScrollingStarted(WheelView wheel) {
		// Raising the flag here makes WheelChangeListener2 ignore the change events that arrive
		// while the wheel is still moving.
		PersonalInfoActivity.setListSelected(activity, true);
	}

	@Override
	public final void onScrollingFinished(WheelView wheel) {
		PersonalInfoActivity.setListSelected(activity, false);
		PersonalInfoActivity.setAddressSelected(activity, true);
		PersonalInfoActivity.setAddressSelected(activity, false);
		// The value is read from the wheel captured at construction, so the final text matches
		// where that wheel came to rest.
		int currentItem = this.wheel.getCurrentItem() + offset;
		textView.setText(String.valueOf(currentItem));
	}
}
