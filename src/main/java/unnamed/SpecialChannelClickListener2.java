/*
 * Shows a toast on click only when the activity reports isCollected as true; otherwise the click
 * does nothing.
 */
package unnamed;

import android.view.View;

import dy.job.JobDetailActivityNewSecond;
import dy.util.MentionUtil;

public final class SpecialChannelClickListener2 implements View.OnClickListener {
	
	final JobDetailActivityNewSecond activity;
	
	public SpecialChannelClickListener2(JobDetailActivityNewSecond activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		if (JobDetailActivityNewSecond.isCollected(activity)) {
			MentionUtil.showToast(activity, "这是特殊通道");
		}
	}
}
