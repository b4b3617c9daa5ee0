/*
 * Closes the education detail screen on click; no result is set here, unlike the save handler's
 * 51.
 */
package unnamed;

import android.view.View;

import dy.job.PersonInfoDetailActivity;

public final class PersonInfoDetailCloseListener implements
		View.OnClickListener {
	final PersonInfoDetailActivity activity;

	public PersonInfoDetailCloseListener(PersonInfoDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.finish();
	}
}
