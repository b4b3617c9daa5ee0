/*
 * Moves from password verification to InputPersonalInitActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.InputPersonalInitActivity;
import dy.job.VerifyPasswordActivity;

public final class PasswordNextListener implements View.OnClickListener {
	final VerifyPasswordActivity activity;

	public PasswordNextListener(VerifyPasswordActivity a){
		super();
		activity = a;
	}

	@Override
	public final void onClick(View v) {
		Intent i1 = new Intent(activity, InputPersonalInitActivity.class);
		activity.startActivity(i1);
		// Finishing after the start takes the password screen off the back stack, so Back does not
		// return to it.
		activity.finish();
	}
}
