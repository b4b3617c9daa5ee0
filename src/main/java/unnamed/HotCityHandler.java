/*
 * Handles the hot-city response. On success it appends each returned city to the activity's
 * hot-city list and sets a new CityListAdapter4 over that list on the city grid. It then enables
 * and focuses the grid. On failure it toasts the error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.HotCityListResp;
import dy.job.HotCityActivity;
import dy.util.MentionUtil;

public final class HotCityHandler extends Handler {
	final HotCityActivity activity;

	public HotCityHandler(HotCityActivity param) {
		activity = param;
	}

	@Override
	public final void handleMessage(Message msg) {
		HotCityListResp response = (HotCityListResp) msg.obj;
		if (response.success == 1) {
			// Cities are appended to whatever the list already holds rather than replacing it.
			for (int i = 0; i < response.list.list.size(); i++) {
				HotCityActivity.getHotCities(activity).add(response.list.list.get(i));
			}

			CityListAdapter4 adapter = new CityListAdapter4(activity, activity, HotCityActivity.getHotCities(activity));
			HotCityActivity.getCityGridView(activity).setAdapter(adapter);
			HotCityActivity.getCityGridView(activity).setEnabled(true);
			HotCityActivity.getCityGridView(activity).setFocusable(true);
		} else {
			MentionUtil.showToast(activity,	response.error);
		}
	}
}
