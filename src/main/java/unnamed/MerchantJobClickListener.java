/*
 * Opens the job detail screen for a merchant list row. It passes the merchant's id and title, plus
 * the job id and numeric position id of the entry at index 1 of the merchant's job list.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dy.bean.MerchantListDetailItem;
import dy.job.JobDetailActivityNewFrist;

final class MerchantJobClickListener implements View.OnClickListener {
	final MerchantListDetailItem item;
	final MerchantListAdapter6 adapter;

	MerchantJobClickListener(MerchantListAdapter6 adapter,
			MerchantListDetailItem merchantItem) {
		this.adapter = adapter;
		this.item = merchantItem;
	}

	@Override
	public final void onClick(View v) {
		Intent i = new Intent(this.adapter.activity,
				JobDetailActivityNewFrist.class);
		Bundle b = new Bundle();
		b.putString("jobId", this.item.joblist.get(1).job_id);
		b.putString("merchant_id", this.item.merchant_id);
		b.putString("merchantTitle", this.item.merchant_title);
		// get(1) needs at least two jobs in the list, and Integer.valueOf throws
		// NumberFormatException unless position_id is a decimal integer.
		b.putInt("positionid", Integer.valueOf(this.item.joblist.get(1).position_id));
		i.putExtras(b);
		this.adapter.activity.startActivity(i);
	}
}
