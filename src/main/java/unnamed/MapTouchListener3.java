package unnamed;

import android.view.MotionEvent;

import com.baidu.mapapi.map.BaiduMap;

import dy.job.GuideRoadActivity;

/**
 * Switches the map switch button to the red arrow whenever the Baidu map reports a touch.
 * GuideRoadLocateClickListener sets the plain arrow back when the map is recentered.
 */
public final class MapTouchListener3 implements BaiduMap.OnMapTouchListener {
	final GuideRoadActivity activity;

	public MapTouchListener3(GuideRoadActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onTouch(MotionEvent event) {
		GuideRoadActivity.getMapSwitchButton(activity).setImageResource(R.drawable.jtops_red_arrow);
	}
}
