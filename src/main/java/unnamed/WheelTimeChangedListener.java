/*
 * Refreshes the first hour and minute text views whenever a wheel value changes outside a user
 * scroll, for example on a programmatic setCurrentItem. During a scroll, the editing flag set by
 * WheelScrollListener suppresses this listener, and the final values are written when scrolling
 * finishes.
 */
package unnamed;

import android.widget.TextView;

import dy.dz.EditRecruitActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public final class WheelTimeChangedListener implements OnWheelChangedListener {
	final EditRecruitActivity activity;
	final WheelView hView;
	final WheelView hView2;
	final WheelView wView;
	final WheelView wView2;
	final TextView t;
	final TextView t2;

	/**
	 * Note the cross-mapping: the second constructor argument (minute wheel) becomes wView, and
	 * the third (hour2 wheel) becomes hView2.
	 */
	public WheelTimeChangedListener(EditRecruitActivity activity2,
			WheelView wheelViewHour, WheelView wheelViewMinute,
			WheelView wheelViewHour2, WheelView wheelViewMinute2,
			TextView txtHour, TextView txtMinute) {
		activity = activity2;
		hView = wheelViewHour;
		hView2 = wheelViewHour2;
		wView = wheelViewMinute;
		wView2 = wheelViewMinute2;
		t = txtHour;
		t2 = txtMinute;
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (!EditRecruitActivity.isEditing(activity)) {
			EditRecruitActivity.setLoaded(activity, true);
			EditRecruitActivity.setLoaded(activity, false);

			int a = hView.getCurrentItem() * 1;
			// Minutes step in quarter hours: index 1 shows "15" and index 3 shows "45".
			int aa = wView.getCurrentItem() * 15;
			int b = hView2.getCurrentItem() * 1;
			int bb = wView2.getCurrentItem() * 15;
			t.setText(String.valueOf(a));
			t2.setText(String.valueOf(aa));
		}
	}
}
