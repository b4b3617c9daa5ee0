package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dy.dz.RemoveBindingActivity;

/**
 * Tapping the hint opens the dialer with the customer service number it shows; the user places
 * the call.
 */
public final class PhoneLinkClickListener implements View.OnClickListener {
	final RemoveBindingActivity activity;

	public PhoneLinkClickListener(RemoveBindingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
		activity.startActivity(intent);
	}
}
