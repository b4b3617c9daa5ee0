/*
 * Scroll listener for a picker wheel. It sets the activity's weight-dialog flag while scrolling,
 * and when scrolling stops it writes the wheel index plus the base value into the value view.
 */
package unnamed;

import android.widget.TextView;

import dy.job.MoreInfoActivity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public final class WheelScrollStateListener implements OnWheelScrollListener{

	final WheelView wheelView;
	final int baseValue;
	final TextView valueView;
	final MoreInfoActivity activity;
	public WheelScrollStateListener(MoreInfoActivity activity,WheelView wheelView,int baseValue,TextView valueView) {

		this.activity=activity;
		this.wheelView=wheelView;
		this.baseValue=baseValue;
		this.valueView=valueView;
	}
	@Override
	public final void onScrollingStarted(WheelView wheel) {
		// The flag stays true during a drag, so WheelValueChangedListener2 skips step-by-step
		// updates until scrolling ends.
		MoreInfoActivity.setWeightDialogOpen(activity, true);
		
	}

	@Override
	public final void onScrollingFinished(WheelView wheel) {
		
		MoreInfoActivity.setWeightDialogOpen(activity, false);
		MoreInfoActivity.setHeightDialogOpen(activity, true);
	
		MoreInfoActivity.setHeightDialogOpen(activity,false);
		// The index plus the base gives the value, so index 22 with base 150 gives 172.
		int current = wheelView
				.getCurrentItem() + baseValue;
		valueView.setText(String
				.valueOf(current));
		
	

		
	}

	

}
