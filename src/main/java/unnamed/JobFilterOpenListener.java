/*
 * Toggles the sort popup from the filter bar. It first dismisses the area and position popups that
 * exist and clears their flags. If the sort popup is showing, it closes it. Otherwise it opens it
 * below the clicked view, gives the position label the active drawable and colour ids, and shows
 * the overlay.
 */
package unnamed;

import android.view.View;

import dy.job.JobListActivity;

public final class JobFilterOpenListener implements View.OnClickListener {
	final JobListActivity activity;

	public JobFilterOpenListener(JobListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		JobListActivity.setPositionShowing(activity, false);
		JobListActivity.setAreaShowing(activity, false);
		if (null != JobListActivity.getAreaPopup(activity)) {
			JobListActivity.getAreaPopup(activity).dismiss();
		}
		if (null != JobListActivity.getPositionPopup(activity)) {
			JobListActivity.getPositionPopup(activity).dismiss();
		}
		// The sort popup is used without a null check, so it must already be built.
		if (JobListActivity.isSortShowing(activity)) {
			JobListActivity.getSortPopup(activity).dismiss();
			JobListActivity.setSortShowing(activity, false);
		} else {
			// The x offset centres the popup. For example, a 1080 wide screen and a 720 wide popup
			// give (1080 - 720) / 2 = 180.
			JobListActivity.getSortPopup(activity)
					.showAsDropDown(
							v,
							(JobListActivity.getScreenWidth(activity) - JobListActivity.getPopupWidth(activity)) / 2,
							0);
			JobListActivity.getCityText(activity).setCompoundDrawablesWithIntrinsicBounds(0,
					0, 2131230817, 0);
			JobListActivity.getTitleText(activity).setCompoundDrawablesWithIntrinsicBounds(0,
					0, 2131230817, 0);
			// The position label gets the ids that ThirdFilterDismissListener later replaces, and
			// the city and title labels get the ids their dismiss listeners restore.
			JobListActivity.getPositionText(activity)
					.setCompoundDrawablesWithIntrinsicBounds(0, 0,
							2131230819, 0);
			JobListActivity.getCityText(activity).setTextColor(activity
					.getResources().getColor(2131099990));
			JobListActivity.getTitleText(activity).setTextColor(activity
					.getResources().getColor(2131099990));
			JobListActivity.getPositionText(activity).setTextColor(activity
					.getResources().getColor(2131099854));
			JobListActivity.setSortShowing(activity, true);
			JobListActivity.getOverlayView(activity).setVisibility(View.VISIBLE);
		}
	}
}
