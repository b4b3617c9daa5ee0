/*
 * Receives the city district list fetched by LoadCityDataTask and fills the two area filter lists.
 * The reply is always stored on the activity. Only a successful reply with a non-empty list builds
 * the district adapter, preselects the first district and shows that district's areas in the
 * second list.
 */
package unnamed;

import dy.dao.CommonDao;
import dy.job.CityDistrictListResp;
import dy.job.JobListActivity;

/**
 * 城市区域回调
 */
final class CityDistrictCallback implements CommonDao.AsyncEvent {
	final LoadCityDataTask task;

	CityDistrictCallback(LoadCityDataTask task) {
		this.task = task;
	}

	@Override
	public final void eventType(Object response) {
		JobListActivity.setCityDistrictResp(task.activity, (CityDistrictListResp) response);
		// A null, failed or empty reply is still stored, but it leaves both list views and the
		// district id unchanged.
		if ((JobListActivity.getCityDistrictResp(task.activity) != null)
				&& (JobListActivity.getCityDistrictResp(task.activity).success == 1)
				&& (JobListActivity.getCityDistrictResp(task.activity).list != null)
				&& !JobListActivity.getCityDistrictResp(task.activity).list.isEmpty()) {
			JobListActivity.setAreaItems(task.activity, JobListActivity.getCityDistrictResp(task.activity).list
					.get(0).areaList);

			JobListActivity.setAreaAdapter(task.activity, new CityDistrictAdapter(
					task.activity, task.activity,
					JobListActivity.getCityDistrictResp(task.activity).list));
			// The selection, the district id and the area items all come from entry 0, so the two
			// lists start in agreement.
			JobListActivity.getAreaAdapter(task.activity).selectedPosition = 0;

			JobListActivity.setDistrictId(task.activity, JobListActivity.getCityDistrictResp(task.activity).list
					.get(0).district_id);

			JobListActivity.getAreaListView(task.activity)
					.setAdapter(JobListActivity.getAreaAdapter(task.activity));

			JobListActivity.setPositionAdapter(task.activity, new AreaListAdapter2(
					task.activity, task.activity,
					JobListActivity.getAreaItems(task.activity)));
			JobListActivity.getDistrictListView(task.activity)
					.setAdapter(JobListActivity.getPositionAdapter(task.activity));
		}
	}
}
