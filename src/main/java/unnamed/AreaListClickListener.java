/*
 * Handles a tap on an area row: sets the activity's default area text, then its area id from the
 * item, then calls applyFilters last so the filter sees both new values.
 */
package unnamed;

import android.view.View;

import dy.job.AreaListItem;
import dy.job.JobListActivity;

final class AreaListClickListener implements View.OnClickListener {

	final AreaListAdapter2 adapter;
	final int position;
	final AreaListItem item;

	AreaListClickListener(final AreaListAdapter2 adapter
			, final int position, final AreaListItem item) {
		this.adapter = adapter;
		this.position = position;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		
        // Row 0 shows the current district's name rather than its own title.
        if(position == 0){
        	JobListActivity.setDefaultAreaText(adapter.activity
        			, JobListActivity.getDistrictName(adapter.activity));
        }else{
        	JobListActivity.setDefaultAreaText(adapter.activity, item.title);
        }
        
        JobListActivity.setAreaId(adapter.activity, item.area_id);
        JobListActivity.applyFilters(adapter.activity);
		
	}

}
