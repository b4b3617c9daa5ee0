/*
 * Closes the nearby-people screen by finishing its activity when the attached view is clicked.
 */
package unnamed;

import android.view.View;

import dy.dz.NearPeopleListActivity;

public final class NearPeopleCloseListener implements View.OnClickListener {
	final NearPeopleListActivity activity;

	public NearPeopleCloseListener(NearPeopleListActivity activity) {
		this.activity = activity;
	}
	public final void onClick(View v) {
		this.activity.finish();
	}
}
