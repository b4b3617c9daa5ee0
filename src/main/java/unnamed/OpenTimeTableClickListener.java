/*
 * Click handler that calls the activity's getCategoryItems, then opens its middle time dialog
 * seeded with the activity's stored am and pm hour and minute values and a fixed title.
 */
package unnamed;

import android.view.View;

import dy.dz.MoreSelectActivity;

public final class OpenTimeTableClickListener
	implements View.OnClickListener
{
	public OpenTimeTableClickListener(MoreSelectActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v)
	{
	  MoreSelectActivity.getCategoryItems(activity);
	  MoreSelectActivity.showMiddleTimeDialog(activity, MoreSelectActivity.getAmHour(activity), MoreSelectActivity.getAmMinute(activity), MoreSelectActivity.getPmHour(activity), MoreSelectActivity.getPmMinute(activity), "时间表");
	}

	  final MoreSelectActivity activity;
}
