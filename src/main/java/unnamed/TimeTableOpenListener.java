/*
 * Click handler that calls getCategoryItems on the activity and then opens its late time dialog
 * with the stored am and pm hours and minutes and a fixed title.
 */
package unnamed;

import android.view.View;

import dy.dz.MoreSelectActivity;

public final class TimeTableOpenListener
	implements View.OnClickListener
{
	public TimeTableOpenListener(MoreSelectActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
	  MoreSelectActivity.getCategoryItems(activity);
	  MoreSelectActivity.showLateTimeDialog(activity, MoreSelectActivity.getAmHour(activity), MoreSelectActivity.getAmMinute(activity), MoreSelectActivity.getPmHour(activity), MoreSelectActivity.getPmMinute(activity), "时间表");
	}

	  final MoreSelectActivity activity;
}
