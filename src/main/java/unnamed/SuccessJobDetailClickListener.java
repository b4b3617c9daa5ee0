/*
 * Opens the job detail screen for the job in the success activity's stored detail reply, which it
 * reaches through the detail handler that created this listener. The reply is read at click time,
 * not when the listener was made.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.GrabLuckyMoneySuccessActivity;
import dy.job.JobDetailActivityNewFrist;

final class SuccessJobDetailClickListener implements View.OnClickListener {
	final GrabLuckyMoneyDetailHandler handler;

	SuccessJobDetailClickListener(final GrabLuckyMoneyDetailHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(this.handler.activity, JobDetailActivityNewFrist.class);
		intent.putExtra("jobId", GrabLuckyMoneySuccessActivity.getDetailResp(this.handler.activity).list.job_info.job_id);
		this.handler.activity.startActivity(intent);
	}
}
