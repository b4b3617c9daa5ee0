/*
 * Starts the two requests that fill the filter popups. The industry and position list is posted
 * with the activity's shared map and handled by its area handler. The city district list is posted
 * asynchronously with a new map of city and location.
 */
package unnamed;

import dy.bean.DzPositionResp;
import dy.controller.CommonController;
import dy.job.CityDistrictListResp;
import dy.job.JobListActivity;

import java.util.LinkedHashMap;

public final class LoadCityDataTask implements Runnable {
	final JobListActivity activity;

	public LoadCityDataTask(JobListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		CommonController.getInstance().post(
				"http://api.jobapp.example/System/get_industry_position",
				activity.map, activity,
				JobListActivity.getAreaHandler(activity), DzPositionResp.class);

		// A separate map keeps these keys out of the shared request map.
		LinkedHashMap<String, String> map = new LinkedHashMap<>();
		map.put("city_id", JobListActivity.getCityId(activity));
		map.put("city_name", JobListActivity.getCityName(activity));
		map.put("user_lat", JobListActivity.getLatitude(activity));
		map.put("user_lng", JobListActivity.getLongitude(activity));

		CommonController.getInstance().postAsync(
				"http://api.jobapp.example/User/getCityDistrictList", map,
				activity, CityDistrictListResp.class,
				new CityDistrictCallback(this));
	}
}
