/*
 * Handles a tap on a position row by setting the activity's position id and title name from the
 * item, then calling applyFilters last so the filter sees both new values.
 */
package unnamed;

import android.view.View;

import dy.bean.PositionListItem;
import dy.job.JobListActivity;

final class PositionListClickListener implements View.OnClickListener {

	final PositionListAdapter adapter;
	final PositionListItem item;

	PositionListClickListener(final PositionListAdapter adapter, final PositionListItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		
        JobListActivity.setPositionId(adapter.activity, item.position_id);
        JobListActivity.setTitleName(adapter.activity, item.title);
        JobListActivity.applyFilters(adapter.activity);
	}

}
