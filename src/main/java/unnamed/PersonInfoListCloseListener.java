/*
 * Closes the education list screen on click, without setting any result here.
 */
package unnamed;

import android.view.View;

import dy.job.PersonInfoListActivity;

public final class PersonInfoListCloseListener implements
		View.OnClickListener {
	final PersonInfoListActivity activity;

	public PersonInfoListCloseListener(PersonInfoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.finish();
	}
}
