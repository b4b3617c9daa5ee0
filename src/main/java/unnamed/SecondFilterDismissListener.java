/*
 * Runs when the popup it is attached to closes. It resets the title label to the drawable and
 * colour ids that the click listeners give to labels whose popup is not open, and it hides the
 * overlay.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import dy.job.JobListActivity;

/**
 * 职位下拉框取消选中事件
 */
public final class SecondFilterDismissListener implements PopupWindow.OnDismissListener {
	final JobListActivity activity;

	public SecondFilterDismissListener(JobListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDismiss() {
		JobListActivity.getTitleText(activity).setCompoundDrawablesWithIntrinsicBounds(0, 0,
				2131230817, 0);
		JobListActivity.getTitleText(activity).setTextColor(activity
				.getResources().getColor(2131099990));
		JobListActivity.getOverlayView(activity).setVisibility(View.GONE);
	}
}
