/*
 * Change listener for a picker wheel that shows the current index plus the base value in the value
 * view, unless a scroll is in progress.
 */
package unnamed;

import android.widget.TextView;

import dy.job.MoreInfoActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public final class WheelValueChangedListener2 implements OnWheelChangedListener{

	final WheelView wheelView;
	final int baseValue;
	final TextView valueView;
	final MoreInfoActivity activity;
	public WheelValueChangedListener2(MoreInfoActivity activity,WheelView wheelView,int baseValue,TextView valueView) {

		this.activity=activity;
		this.wheelView=wheelView;
		this.baseValue=baseValue;
		this.valueView=valueView;
	}

	@Override
	public final void onChanged(WheelView wheel, int oldValue, int newValue) {
		// While WheelScrollStateListener holds the flag during a drag, changes are skipped and the
		// final value is written when scrolling stops; index 10 with base 30 shows 40.
		if (!MoreInfoActivity.isWeightDialogOpen(activity)) {
			MoreInfoActivity.setHeightDialogOpen(activity, true);
		
			MoreInfoActivity.setHeightDialogOpen(activity,false);
			int current = wheelView
					.getCurrentItem() + baseValue;
			valueView.setText(String
					.valueOf(current));
		}
		
	}

	

}
