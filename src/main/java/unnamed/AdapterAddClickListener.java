/*
 * Handles the add button inside an education list row by opening the detail screen for a new
 * entry, with the resume id read from the adapter's list activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.PersonInfoDetailActivity;
import dy.job.PersonInfoListActivity;

final class AdapterAddClickListener implements View.OnClickListener {
	final EducationListAdapter2 adapter;

	AdapterAddClickListener(EducationListAdapter2 adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View v) {
		Intent i = new Intent(this.adapter.activity,
				PersonInfoDetailActivity.class);
		i.putExtra("resumeid", PersonInfoListActivity.getResumeId(this.adapter.activity));
		// Request code 50 lets the list activity tell this launch apart in its result callback.
		this.adapter.activity.startActivityForResult(i, 50);
	}
}
