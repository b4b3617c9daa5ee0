/*
 * Tapping a wheel item scrolls the wheel to that item with animation, which makes it the current
 * selection.
 */
package unnamed;

import dy.job.MoreInfoActivity;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

public final class WheelItemClickedListener implements OnWheelClickedListener{

	final MoreInfoActivity activity;
	public WheelItemClickedListener(MoreInfoActivity activity) {

		this.activity=activity;
	}

	@Override
	public final void onItemClicked(WheelView wheel, int itemIndex) {
		wheel.setCurrentItem(itemIndex, true);
		
	}

	

}
