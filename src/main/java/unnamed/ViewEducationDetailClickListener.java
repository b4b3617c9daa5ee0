/*
 * EducationListAdapter binds this listener to a text view in each row. It opens
 * EducationDetailActivity with the list's resume id under "resumeid" and request code 50, the same
 * launch as adding an entry. The row's item is not passed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.EducationDetailActivity;
import dy.job.EducationListActivity;

final class ViewEducationDetailClickListener implements View.OnClickListener {
	final EducationListAdapter adapter;

	ViewEducationDetailClickListener(EducationListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(adapter.activity, EducationDetailActivity.class);
		intent.putExtra("resumeid", EducationListActivity.getResumeId(adapter.activity));
		adapter.activity.startActivityForResult(intent, 50);
	}
}
