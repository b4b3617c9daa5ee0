/*
 * Opens the education detail screen for a new entry, passing the list activity's resume id under
 * the "resumeid" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.PersonInfoDetailActivity;
import dy.job.PersonInfoListActivity;

public final class AddEducationClickListener2 implements View.OnClickListener {
	final PersonInfoListActivity activity;

	public AddEducationClickListener2(PersonInfoListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(this.activity, PersonInfoDetailActivity.class);
		intent.putExtra("resumeid", PersonInfoListActivity.getResumeId(this.activity));
		// This uses the same request code 50 as the row's add button, so both launches return
		// through one result path.
		this.activity.startActivityForResult(intent, 50);
	}
}
