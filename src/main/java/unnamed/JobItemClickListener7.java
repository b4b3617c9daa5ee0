/*
 * Click handler bound to one position in the merchant detail screen's job list. It opens the job
 * detail screen with that job's ids, merchant title and position id in a bundle.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;
import dy.job.MerchantDetailActivityNew;

public final class JobItemClickListener7 implements View.OnClickListener {
	/**
	 * Index into the activity's job item list, read at click time rather than stored as an item,
	 * so the list must still hold that index then.
	 */
	final int position;
	
	final MerchantDetailActivityNew activity;
	
	public JobItemClickListener7(MerchantDetailActivityNew activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(this.activity, JobDetailActivityNewFrist.class);
		Bundle bundle = new Bundle();
		bundle.putString("jobId",
				((JobListItem) MerchantDetailActivityNew.getJobItems(this.activity).get(
						this.position)).job_id);
		bundle.putString(
				"merchant_id",
				((JobListItem) MerchantDetailActivityNew.getJobItems(this.activity).get(
						this.position)).merchant_id);
		bundle.putString(
				"merchantTitle",
				((JobListItem) MerchantDetailActivityNew.getJobItems(this.activity).get(
						this.position)).merchant_title);
		// position_id is parsed with Integer.valueOf, so a non-numeric value throws
		// NumberFormatException before the activity starts.
		bundle.putInt(
				"positionid",
				Integer.valueOf(((JobListItem) MerchantDetailActivityNew
						.getJobItems(this.activity).get(this.position)).position_id));
		intent.putExtras(bundle);
		this.activity.startActivity(intent);
	}
}
