/*
 * Back button of the candidate detail screen. If the screen was opened with a "from" extra equal
 * to "myPushReceive", it starts DzMainActivity. Otherwise it returns the resume item, updated with
 * the activity's current resume status, as result code 21. Either way the screen then finishes.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.dz.CandidateDetailActivity;
import dy.dz.DzMainActivity;

public final class ResumeDetailBackListener implements View.OnClickListener {
	final CandidateDetailActivity activity;

	public ResumeDetailBackListener(CandidateDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {

		String from = this.activity.getIntent().getStringExtra("from");
		// isEmpty covers both a null and an empty extra, so the equals call runs only on a real
		// string.
		if (!TextUtils.isEmpty(from) && from.equals("myPushReceive")) {
			Intent intent = new Intent(this.activity, DzMainActivity.class);
			this.activity.startActivity(intent);

		} else {

			Intent intent = new Intent();

			// Copying the status onto the item before it is packed means the returned extra
			// reflects changes made on this screen.
			CandidateDetailActivity.getResumeItem(activity).rstatus = CandidateDetailActivity
					.getResumeStatus(activity);

			intent.putExtra("resumeListItem",
					CandidateDetailActivity.getResumeItem(activity));

			this.activity.setResult(21, intent);

		}
		this.activity.finish();
	}
}
