/*
 * Closes the no-card screen by finishing its activity when the attached view is clicked.
 */
package unnamed;

import android.view.View;

import dy.dz.NoCardActivity;

public final class NoCardCloseListener implements View.OnClickListener {
	final NoCardActivity activity;

	public NoCardCloseListener(NoCardActivity activity) {
		this.activity = activity;
	}
	public final void onClick(View v) {
		this.activity.finish();
	}
}
