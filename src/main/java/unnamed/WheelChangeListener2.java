/*
 * Mirrors a number wheel's value into a text view whenever the wheel changes outside a drag
 * scroll.
 */
package unnamed;

import android.widget.TextView;

import dy.job.PersonalInfoActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public final class WheelChangeListener2 implements OnWheelChangedListener {

	final PersonalInfoActivity activity;
	final WheelView wheel;
	final int offset;
	final TextView textView;

	public WheelChangeListener2(PersonalInfoActivity activity, WheelView wheel,
			int offset, TextView textView) {
		this.activity = activity;
		this.wheel = wheel;
		this.offset = offset;
		this.textView = textView;
	}

	@Override
	public final void onChanged(WheelView wheel, int oldValue,
			int newValue) {
		// WheelScrollListener2 raises this flag while a scroll is under way, so steps during a
		// drag are skipped and the text is updated once when scrolling ends.
		if (!PersonalInfoActivity.isListSelected(activity)) {
			PersonalInfoActivity.setAddressSelected(activity, true);
			PersonalInfoActivity.setAddressSelected(activity, false);
			// The shown number is the item index plus offset; with an offset of 150, item 10 shows
			// 160.
			int currentItem = this.wheel.getCurrentItem() + offset;
			textView.setText(String.valueOf(currentItem));
		}
	}
}
