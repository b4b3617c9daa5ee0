package unnamed;

import android.view.View;

import dy.dz.MoreSelectActivity;

/**
 * Opens the time dialog, seeded with the activity's current morning and afternoon hour and minute.
 */
public final class MoreSelectTimeTableListener implements View.OnClickListener {
	final MoreSelectActivity activity;

	public MoreSelectTimeTableListener(MoreSelectActivity paramMoreSelectActivity)
	{
		super();
		this.activity = paramMoreSelectActivity;
	}

	@Override
	public final void onClick(View paramView)
	{
		MoreSelectActivity localMoreSelectActivity = this.activity;
		MoreSelectActivity.getCategoryItems(this.activity);
		int am_hour = MoreSelectActivity.getAmHour(this.activity);
		int am_mine = MoreSelectActivity.getAmMinute(this.activity);
		int pm_hour = MoreSelectActivity.getPmHour(this.activity);
		int pm_mine = MoreSelectActivity.getPmMinute(this.activity);
		// The four values are passed in the order am hour, am minute, pm hour, pm minute.
		MoreSelectActivity.showExtraTimeDialog(localMoreSelectActivity, am_hour, am_mine, pm_hour, pm_mine, "时间表");
	}

}
