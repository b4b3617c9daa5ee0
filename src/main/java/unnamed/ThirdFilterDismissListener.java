/*
 * Runs when its popup closes. It resets the position label's drawable and colour to the ids used
 * for labels whose popup is not open, and it hides the overlay. It also sets the label's text to
 * the activity's current sort label, which CategorySelectListener updates when a sort is chosen.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import dy.job.JobListActivity;

/**
 * 排序下拉框取消选中事件
 */
public final class ThirdFilterDismissListener implements PopupWindow.OnDismissListener {
	final JobListActivity activity;

	public ThirdFilterDismissListener(JobListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDismiss() {
		JobListActivity.getPositionText(activity).setCompoundDrawablesWithIntrinsicBounds(0,
				0, 2131230817, 0);
		JobListActivity.getPositionText(activity).setText(JobListActivity.getSortLabel(activity));
		JobListActivity.getPositionText(activity).setTextColor(activity
				.getResources().getColor(2131099990));

		JobListActivity.getOverlayView(activity).setVisibility(View.GONE);
	}
}
