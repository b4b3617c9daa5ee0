/*
 * Opens EducationDetailActivity to edit the row's item. The item is put as a Serializable under
 * "educationlistItem" in a Bundle, which travels as the "bundle" extra. The launch uses request
 * code 20, which differs from the 50 used by the add and view launches.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dy.bean.EducationListItem;
import dy.job.EducationDetailActivity;

final class EditEducationItemClickListener implements View.OnClickListener {
	final EducationListAdapter adapter;
	final EducationListItem item;

	EditEducationItemClickListener(EducationListAdapter adapter,
			EducationListItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(adapter.activity,
				EducationDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("educationlistItem", item);
		intent.putExtra("bundle", bundle);
		adapter.activity.startActivityForResult(intent, 20);
	}
}
