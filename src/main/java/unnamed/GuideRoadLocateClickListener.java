/*
 * Recenters the Baidu map on the activity's current coordinates when clicked. It also switches the
 * map switch button back to the jtop_arrow image, undoing the red arrow that MapTouchListener3
 * sets on touch.
 */
package unnamed;

import android.view.View;

import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;

import dy.job.GuideRoadActivity;

public final class GuideRoadLocateClickListener implements View.OnClickListener {
	final GuideRoadActivity activity;

	public GuideRoadLocateClickListener(GuideRoadActivity param) {
		activity = param;
	}

	@Override
	public final void onClick(View view) {
		GuideRoadActivity.getMapSwitchButton(activity).setImageResource(R.drawable.jtop_arrow);
		LatLng ll = new LatLng(
				Double.valueOf(GuideRoadActivity.getCurrentLatitude(activity)),
				Double.valueOf(GuideRoadActivity.getCurrentLongitude(activity)));
		// newLatLng builds a status update that moves only the map center to that point.
		MapStatusUpdate u = MapStatusUpdateFactory
				.newLatLng(ll);
		GuideRoadActivity.getBaiduMap(activity).setMapStatus(u);
	}
}
