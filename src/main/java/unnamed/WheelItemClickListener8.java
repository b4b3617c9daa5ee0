/*
 * Wheel click listener that scrolls the wheel, with animation, to whichever item was tapped, so a
 * tap selects that item.
 */
package unnamed;

import dy.job.InputPersonalInfoActivity;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

public final class WheelItemClickListener8 implements OnWheelClickedListener {

	public WheelItemClickListener8(InputPersonalInfoActivity ipia) {
		this.activity = ipia;
	}

	final InputPersonalInfoActivity activity;

	@Override
	public void onItemClicked(WheelView wheel, int itemIndex) {
		wheel.setCurrentItem(itemIndex, true);
	}
}
