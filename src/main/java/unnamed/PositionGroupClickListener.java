/*
 * Handles a tap on a position-group row. Row 0 sets the position id to "0", marks row 0 on the
 * activity's district adapter, sets the title and applies filters straight away. Any other row
 * marks itself, refreshes that adapter, and loads its positions into a new PositionListAdapter
 * shown on the sub-list view.
 */
package unnamed;

import android.view.View;

import dy.bean.PositionListData;
import dy.job.JobListActivity;

final class PositionGroupClickListener implements View.OnClickListener {

	final PositionGroupAdapter adapter;
	final int position;
	final PositionListData item;

	PositionGroupClickListener(final PositionGroupAdapter adapter
			, final int position, final PositionListData item) {
		this.adapter = adapter;
		this.position = position;
		this.item = item;
	}

	@Override
	public void onClick(View v) {

        if(position == 0){
        	JobListActivity.setPositionId(adapter.activity, "0");
            JobListActivity.getDistrictAdapter(adapter.activity).selectedPosition = 0;
            JobListActivity.setTitleName(adapter.activity, item.title);
            JobListActivity.applyFilters(adapter.activity);
        }else{
            JobListActivity.getDistrictAdapter(adapter.activity).selectedPosition = position;
            JobListActivity.getDistrictAdapter(adapter.activity).notifyDataSetChanged();

            // The industries list is read at this row's index, so its order must match the group
            // rows.
            JobListActivity.setPositionItems(adapter.activity, JobListActivity.getDzPositionResp(adapter.activity)
            		.list.industries.get(position).positions);

            JobListActivity.setSortAdapter(adapter.activity, new PositionListAdapter(adapter.activity
            		, adapter.activity, JobListActivity.getPositionItems(adapter.activity)));

            JobListActivity.getPositionSubListView(adapter.activity)
            	.setAdapter(JobListActivity.getSortAdapter(adapter.activity));
        }
		
	}

}
