/*
 * Handles a tap on a district row. The district id and name are always recorded on the activity
 * first. Then row 0 filters by the whole district, while any other row shows that district's areas
 * in a new AreaListAdapter2.
 */
package unnamed;

import android.view.View;

import dy.job.CityDistrictListItem;
import dy.job.JobListActivity;

final class CityDistrictClickListener implements View.OnClickListener {

	final CityDistrictAdapter adapter;
	final CityDistrictListItem item;
	final int position;

	CityDistrictClickListener(
			final CityDistrictAdapter adapter, 
			final CityDistrictListItem item, 
			final int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	@Override
	public void onClick(View v) {

        JobListActivity.setDistrictId(adapter.activity, item.district_id);
        JobListActivity.setDistrictName(adapter.activity, item.title);

        // Row 0 resets the area id to "0" and uses the district title as the area text, then
        // filters at once.
        if(position == 0){
        	JobListActivity.setAreaId(adapter.activity, "0");
        	JobListActivity.setDefaultAreaText(adapter.activity, item.title);
        	JobListActivity.applyFilters(adapter.activity);
        }else{
            JobListActivity.getAreaAdapter(adapter.activity).selectedPosition = position;
            JobListActivity.getAreaAdapter(adapter.activity).notifyDataSetChanged();

            // The response list is read at this row's index, so its order must match the district
            // rows.
            JobListActivity.setAreaItems(adapter.activity, JobListActivity.getCityDistrictResp(adapter.activity)
            		.list.get(position).areaList);

            JobListActivity.setPositionAdapter(adapter.activity, new AreaListAdapter2(adapter.activity
            		, adapter.activity, JobListActivity.getAreaItems(adapter.activity)));

            JobListActivity.getDistrictListView(adapter.activity)
            	.setAdapter(JobListActivity.getPositionAdapter(adapter.activity));
        }
		
	}

}
