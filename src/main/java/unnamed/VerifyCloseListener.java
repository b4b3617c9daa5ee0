/*
 * Click handler that closes the verify activity.
 */
package unnamed;

import android.view.View;

import dy.job.VerifyActivity;

public final class VerifyCloseListener implements View.OnClickListener {
	final VerifyActivity activity;

	public VerifyCloseListener(VerifyActivity a){
		super();
		activity = a;
	}

	@Override
	public final void onClick(View v){
		activity.finish();
	}
}
