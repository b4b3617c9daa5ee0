/*
 * Toggles the area popup for the city label, in the same way that JobFilterOpenListener toggles
 * the sort popup. It first closes the position and sort popups and clears their flags. If the area
 * popup is showing, it is closed. Otherwise it opens centred below the clicked view, the city
 * label takes the active drawable and colour ids, the other labels take the inactive ones, and the
 * overlay is shown.
 */
package unnamed;

import android.view.View;

import dy.job.JobListActivity;

/**
 *  地区下拉框点击事件
 */
public final class SecondFilterClickListener implements View.OnClickListener {
	final JobListActivity activity;

	public SecondFilterClickListener(JobListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		JobListActivity.setPositionShowing(activity, false);
		JobListActivity.setSortShowing(activity, false);
		if (JobListActivity.getPositionPopup(activity) != null) {
			JobListActivity.getPositionPopup(activity).dismiss();
		}
		if (JobListActivity.getSortPopup(activity) != null) {
			JobListActivity.getSortPopup(activity).dismiss();
		}
		// The area flag, not the popup itself, decides whether this click opens or closes the
		// popup.
		if (JobListActivity.isAreaShowing(activity)) {
			JobListActivity.getAreaPopup(activity).dismiss();
			JobListActivity.setAreaShowing(activity, false);
		} else {
			// The area popup is used without a null check, so it must already be built. Its
			// centring is half the gap between the screen width and the popup width.
			JobListActivity.getAreaPopup(activity)
					.showAsDropDown(
							v,
							(JobListActivity.getScreenWidth(activity) - JobListActivity.getPopupWidth(activity)) / 2,
							0);
			JobListActivity.getCityText(activity)
					.setCompoundDrawablesWithIntrinsicBounds(0, 0,
							2131230819, 0);
			JobListActivity.getTitleText(activity).setCompoundDrawablesWithIntrinsicBounds(
					0, 0, 2131230817, 0);
			JobListActivity.getPositionText(activity)
					.setCompoundDrawablesWithIntrinsicBounds(0, 0,
							2131230817, 0);
			JobListActivity.getCityText(activity).setTextColor(activity
					.getResources().getColor(2131099854));
			JobListActivity.getTitleText(activity).setTextColor(activity
					.getResources().getColor(2131099990));
			JobListActivity.getPositionText(activity).setTextColor(activity
					.getResources().getColor(2131099990));
			JobListActivity.setAreaShowing(activity, true);
			JobListActivity.getOverlayView(activity).setVisibility(View.VISIBLE);
		}
	}
}
