/*
 * Opens the detail screen to edit an existing education entry when its row is tapped. The row's
 * item is passed serialized inside a bundle stored under the "bundle" extra.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dy.bean.EducationListItem;
import dy.job.PersonInfoDetailActivity;

final class EducationItemClickListener implements View.OnClickListener {
	final EducationListItem educationListItem;
	final EducationListAdapter2 adapter;

	EducationItemClickListener(EducationListAdapter2 adapter,
			EducationListItem educationListItem) {
		this.adapter = adapter;
		this.educationListItem = educationListItem;
	}

	@Override
	public final void onClick(View v) {
		Intent i = new Intent(this.adapter.activity,
				PersonInfoDetailActivity.class);
		Bundle b = new Bundle();
		b.putSerializable("educationlistItem",
				this.educationListItem);
		i.putExtra("bundle", b);
		// Request code 20 separates edits from the add flows, which use 50.
		this.adapter.activity.startActivityForResult(i, 20);
	}
}
