/*
 * Opens the time-table dialog. It reads the stored morning and afternoon hours and minutes from
 * MoreSelectActivity and passes them, with a fixed title, to showExtraTimeDialog.
 */
package unnamed;

import android.view.View;

import dy.dz.MoreSelectActivity;

public final class MoreSelectTimeTableListener implements View.OnClickListener {
	final MoreSelectActivity activity;

	public MoreSelectTimeTableListener(MoreSelectActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		MoreSelectActivity.getCategoryItems(this.activity);
		// The four values are read at click time, so the dialog starts from whatever times the
		// activity holds at that moment.
		int am_hour = MoreSelectActivity.getAmHour(this.activity);
		int am_mine = MoreSelectActivity.getAmMinute(this.activity);
		int pm_hour = MoreSelectActivity.getPmHour(this.activity);
		int pm_mine = MoreSelectActivity.getPmMinute(this.activity);
		MoreSelectActivity.showExtraTimeDialog(this.activity, am_hour, am_mine, pm_hour, pm_mine, "时间表");
	}

}
