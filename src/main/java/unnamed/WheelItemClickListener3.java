/*
 * Makes a tap on a wheel item scroll that wheel to the item with animation. The activity reference
 * is stored but not read.
 */
package unnamed;

import dy.dz.EditRecruitActivity;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

public final class WheelItemClickListener3 implements
		OnWheelClickedListener {

	final EditRecruitActivity	activity;

	public WheelItemClickListener3(EditRecruitActivity timeWheelDialog) {
		activity = timeWheelDialog;
	}

	@Override
	public void onItemClicked(WheelView wheel, int itemIndex) {
		wheel.setCurrentItem(itemIndex, true);
	}
}
