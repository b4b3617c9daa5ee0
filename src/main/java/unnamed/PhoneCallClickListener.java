/*
 * Opens the dialer with the candidate's phone number already filled in, trimmed of surrounding
 * spaces. ACTION_DIAL only shows the number and does not place the call, so no call permission is
 * needed.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dy.dz.DzCandidateDetailActivity;

/**
 * 拨打对方电话
 */
public final class PhoneCallClickListener implements View.OnClickListener {
	final DzCandidateDetailActivity activity;

	public PhoneCallClickListener(DzCandidateDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		String phoneString = DzCandidateDetailActivity.getMobilePhoneText(activity).getText().toString().trim();
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneString));
		activity.startActivity(intent);
	}
}
