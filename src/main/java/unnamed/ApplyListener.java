package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import dy.job.JobDetailActivityNewFrist_V1;
import dy.util.MentionUtil;

/**
 * The phone apply button opens the dialer with the company's phone number; the user places the call.
 */
public final class ApplyListener implements View.OnClickListener {

	final JobDetailActivityNewFrist_V1 activity;

	public ApplyListener(JobDetailActivityNewFrist_V1 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (JobDetailActivityNewFrist_V1.getJobDetail(activity) == null || JobDetailActivityNewFrist_V1.getJobDetail(activity).list == null
				|| TextUtils.isEmpty(JobDetailActivityNewFrist_V1.getJobDetail(activity).list.company_mobile)) {
			MentionUtil.showToast(activity, "暂无联系电话");
			return;
		}
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + JobDetailActivityNewFrist_V1.getJobDetail(activity).list.company_mobile));
		activity.startActivity(intent);
	}
}
