/*
 * Opens the phone dialer with the number shown in the candidate's mobile-phone text view already
 * filled in. ACTION_DIAL only fills in the dialer, so the user still has to confirm the call.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dy.dz.CandidateDetailActivity;

public final class CallNumberClickListener implements View.OnClickListener {
	final CandidateDetailActivity activity;

	public CallNumberClickListener(CandidateDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Trimming removes surrounding whitespace, so the tel: URI holds only the number as
		// displayed.
		String phoneNumber = CandidateDetailActivity.getMobilePhoneText(activity)
				.getText().toString().trim();
		Uri telUri = Uri.parse("tel:" + phoneNumber);
		Intent intent = new Intent(Intent.ACTION_DIAL, telUri);
		activity.startActivity(intent);
	}
}
