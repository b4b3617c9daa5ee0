/*
 * Runs when the popup it is attached to closes. It resets the city label to the drawable and
 * colour ids that the click listeners give to labels whose popup is not open, and it hides the
 * overlay those listeners show.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import dy.job.JobListActivity;

/**
 * 地区下拉框取消选中事件
 */
public final class FirstFilterDismissListener implements PopupWindow.OnDismissListener {
	final JobListActivity activity;

	public FirstFilterDismissListener(JobListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDismiss() {
		JobListActivity.getCityText(activity).setCompoundDrawablesWithIntrinsicBounds(0, 0,
				2131230817, 0);
		JobListActivity.getCityText(activity).setTextColor(activity
				.getResources().getColor(2131099990));

		JobListActivity.getOverlayView(activity).setVisibility(View.GONE);
	}
}
