/*
 * Builds the map-app choice list once, then opens the picker. On the first click it marks the list
 * ready and adds a MapInfo for each of the two map packages that checkPackage reports. It then
 * shows the map-type dialog if the list has any entry, or toasts that no map app is installed.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import dy.bean.MapInfo;
import dy.job.GuideRoadActivity;

/**
 * 展示地图App选择的对话框
 */
public final class MapAppsClickListener implements View.OnClickListener {
	final GuideRoadActivity activity;

	public MapAppsClickListener(GuideRoadActivity param) {
		activity = param;
	}

	@Override
	public final void onClick(View view) {
		if (!GuideRoadActivity.isMapReady(activity)) {
			// The ready flag is set before the checks, so the package list is built only on the
			// first click. An app installed later is not added while this activity lives.
			GuideRoadActivity.markMapReady(activity);
			
			if (activity.checkPackage("com.baidu.BaiduMap")) {
				MapInfo info = new MapInfo();
				info.name = "百度地图";
				info.packageName = "com.baidu.BaiduMap";
				GuideRoadActivity.getMapInfos(activity).add(info);
			} 
			
			if (activity.checkPackage("com.autonavi.minimap")) {
				MapInfo info = new MapInfo();
				info.name = "高德地图";
				info.packageName = "com.autonavi.minimap";
				GuideRoadActivity.getMapInfos(activity).add(info);
			}
		}

		if (GuideRoadActivity.getMapInfos(activity) != null
				&& GuideRoadActivity.getMapInfos(activity).size() > 0) {
			GuideRoadActivity.showMapTypeDialog(activity);
		} else {
			Toast.makeText(activity, "您没有安装任何地图软件", Toast.LENGTH_SHORT)
					.show();
		}
	}
}
