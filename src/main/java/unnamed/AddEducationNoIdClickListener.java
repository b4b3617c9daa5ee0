/*
 * Opens the education detail screen for a new entry under the same request code 50 as the other
 * add buttons.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.PersonInfoDetailActivity;
import dy.job.PersonInfoListActivity;

public final class AddEducationNoIdClickListener implements View.OnClickListener {
	final PersonInfoListActivity activity;

	public AddEducationNoIdClickListener(PersonInfoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// With no extras, the detail screen gets neither a resume id nor an existing education
		// item.
		Intent intent = new Intent(this.activity, PersonInfoDetailActivity.class);
		this.activity.startActivityForResult(intent, 50);
	}
}
