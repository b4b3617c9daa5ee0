package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.AllMerchantActivity;
import dy.job.JobDetailActivityNewFrist_V1;

/**
 * The recruiting stores row lists all stores of the company when it has more than one.
 */
public final class StoreListener implements View.OnClickListener {

	final JobDetailActivityNewFrist_V1 activity;

	public StoreListener(JobDetailActivityNewFrist_V1 activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (JobDetailActivityNewFrist_V1.getJobDetail(activity) == null || JobDetailActivityNewFrist_V1.getJobDetail(activity).list == null) {
			return;
		}
		// The row shows an arrow only for more than one store; a single store opens nothing.
		try {
			if (Integer.parseInt(JobDetailActivityNewFrist_V1.getJobDetail(activity).list.merchantcount) <= 1) {
				return;
			}
		} catch (NumberFormatException e) {
			return;
		}
		Intent intent = new Intent(activity, AllMerchantActivity.class);
		intent.putExtra("companyid", JobDetailActivityNewFrist_V1.getJobDetail(activity).list.company_id);
		activity.startActivity(intent);
	}
}
