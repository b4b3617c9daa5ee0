/*
 * Shows a toast saying this is a special channel when the activity reports pending; otherwise the
 * click does nothing.
 */
package unnamed;

import android.view.View;

import dy.job.JobDetailActivityNewFrist;
import dy.util.MentionUtil;

public final class SpecialChannelClickListener implements
		android.view.View.OnClickListener {

	final JobDetailActivityNewFrist activity;

	public SpecialChannelClickListener(JobDetailActivityNewFrist jobDetailActivityNewFrist2) {
		super();
		activity = jobDetailActivityNewFrist2;
	}

	@Override
	public void onClick(View v) {
		if (JobDetailActivityNewFrist.isPending(activity)) {
			MentionUtil.showToast(activity,
					"这是特殊通道");
		}
	}
}
