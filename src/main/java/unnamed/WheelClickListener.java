/*
 * When a wheel item is tapped, scrolls that wheel to the tapped index with animation, so a tap
 * selects the item just as scrolling to it would.
 */
package unnamed;

import dy.job.PersonalInfoActivity;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

public final class WheelClickListener implements OnWheelClickedListener {

	final PersonalInfoActivity activity;

	public WheelClickListener(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClicked(WheelView wheel, int itemIndex) {
		wheel.setCurrentItem(itemIndex, true);
	}
}
