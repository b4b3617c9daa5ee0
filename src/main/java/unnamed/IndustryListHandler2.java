/*
 * Fills the position filter from the industry-position reply. On success it puts an extra entry
 * titled 全部, with an empty position list, in front of the industries. It then selects that entry,
 * shows the industries in one list and shows that entry's positions in the other list, which
 * therefore starts empty.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.DzPositionResp;
import dy.bean.PositionListData;
import dy.job.JobListActivity;

import java.util.ArrayList;

public final class IndustryListHandler2 extends Handler {
	final JobListActivity activity;

	public IndustryListHandler2(JobListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		JobListActivity.setDzPositionResp(activity, (DzPositionResp) msg.obj);
		// The reply is stored even when it failed. Only success code 1 with a non-null list
		// updates the views.
		if (JobListActivity.getDzPositionResp(activity).success == 1
				&& JobListActivity.getDzPositionResp(activity).list != null) {
			PositionListData allData = new PositionListData();
			allData.title = "全部";
			allData.positions = new ArrayList();
			// Inserting at index 0 shifts every industry down by one, so index 0 is always the
			// added entry.
			JobListActivity.getDzPositionResp(activity).list.industries.add(0, allData);
			JobListActivity.setPositionItems(activity, JobListActivity.getDzPositionResp(activity).list.industries
					.get(0).positions);
			JobListActivity.setDistrictAdapter(activity, new PositionGroupAdapter(
					activity, activity,
					JobListActivity.getDzPositionResp(activity).list.industries));
			JobListActivity.getDistrictAdapter(activity).selectedPosition = 0;
			JobListActivity.getPositionListView(activity)
					.setAdapter(JobListActivity.getDistrictAdapter(activity));
			JobListActivity.setSortAdapter(activity, new PositionListAdapter(
					activity, activity,
					JobListActivity.getPositionItems(activity)));
			JobListActivity.getPositionSubListView(activity)
					.setAdapter(JobListActivity.getSortAdapter(activity));
		}
	}
}
