package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import dy.job.JobDetailActivityNewSecond_v2;
import dy.util.MentionUtil;

/**
 * The dial button opens the dialer with the company's phone number; the user places the call.
 */
public final class DialClickListener implements View.OnClickListener {

	final JobDetailActivityNewSecond_v2 activity;

	public DialClickListener(JobDetailActivityNewSecond_v2 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (JobDetailActivityNewSecond_v2.getJobDetail(activity) == null || JobDetailActivityNewSecond_v2.getJobDetail(activity).list == null
				|| TextUtils.isEmpty(JobDetailActivityNewSecond_v2.getJobDetail(activity).list.company_mobile)) {
			MentionUtil.showToast(activity, "暂无联系电话");
			return;
		}
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + JobDetailActivityNewSecond_v2.getJobDetail(activity).list.company_mobile));
		activity.startActivity(intent);
	}
}
