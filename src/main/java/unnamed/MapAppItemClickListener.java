/*
 * Launches route navigation in the chosen external map app, then dismisses the map-type dialog.
 * For com.baidu.BaiduMap it builds an intent: URI and parses it with Intent.getIntent. For
 * com.autonavi.minimap it builds an androidamap route URI and opens it with ACTION_VIEW, pinned to
 * that package. Any other package name opens nothing but still closes the dialog.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import dy.bean.MapInfo;
import dy.job.GuideRoadActivity;

import java.net.URISyntaxException;

final class MapAppItemClickListener implements View.OnClickListener {
	final MapAppAdapter adapter;
	final MapInfo info;

	MapAppItemClickListener(MapAppAdapter a, MapInfo i) {
		adapter = a;
		info = i;
	}

	@Override
	public void onClick(View v) {
		StringBuilder sb;

		// Logs both coordinate pairs under the tag aab before launching.
		Log.i("aab", "lat = " + GuideRoadActivity.getCurrentLatitude(adapter.activity));
		Log.i("aab", "lng = " + GuideRoadActivity.getCurrentLongitude(adapter.activity));
		Log.i("aab", "curLat = " + GuideRoadActivity.getLocationLatitude(adapter.activity));
		Log.i("aab", "curLng = " + GuideRoadActivity.getLocationLongitude(adapter.activity));

		if (TextUtils.equals(info.packageName, "com.baidu.BaiduMap")) {
			try {
				sb = new StringBuilder();
				// The origin takes the getLocation* coordinates and getLocationAddress. The
				// destination takes the getCurrent* coordinates and getAddressText.
				sb.append("intent://map/direction?origin=latlng:")
						.append(GuideRoadActivity.getLocationLatitude(adapter.activity)).append(",")
						.append(GuideRoadActivity.getLocationLongitude(adapter.activity))
						.append("|name:").append(GuideRoadActivity.getLocationAddress(adapter.activity));
				sb.append("&destination=latlng:")
						.append(GuideRoadActivity.getCurrentLatitude(adapter.activity))
						.append(",")
						.append(GuideRoadActivity.getCurrentLongitude(adapter.activity))
						.append("|name:").append(GuideRoadActivity.getAddressText(adapter.activity));
				sb.append("&mode=transit&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
				// Intent.getIntent reads the #Intent;...;end tail for the bdapp scheme and the
				// target package. A malformed string throws URISyntaxException, which is only
				// printed, so nothing opens.
				Intent i = Intent.getIntent(sb.toString());
				adapter.activity.startActivity(i);
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
		} else if (TextUtils.equals(info.packageName, "com.autonavi.minimap")) {
			sb = new StringBuilder();
			sb.append("androidamap://route?sourceApplication=softname&slat=")
					.append(GuideRoadActivity.getLocationLatitude(adapter.activity)).append("&slon=")
					.append(GuideRoadActivity.getLocationLongitude(adapter.activity)).append("&sname=")
					.append(GuideRoadActivity.getLocationAddress(adapter.activity)).append("&dlat=")
					.append(GuideRoadActivity.getCurrentLatitude(adapter.activity))
					.append("&dlon=")
					.append(GuideRoadActivity.getCurrentLongitude(adapter.activity))
					.append("&dname=").append(GuideRoadActivity.getAddressText(adapter.activity));
			sb.append("&dev=0&m=0&t=1");

			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(sb
					.toString()));
			// setPackage makes only that map app able to handle the route URI.
			intent.setPackage("com.autonavi.minimap");
			adapter.activity.startActivity(intent);
		}

		// Reached after either branch, and after the caught URISyntaxException, so the dialog
		// closes whenever startActivity does not throw.
		GuideRoadActivity.getMapTypeDialog(adapter.activity).dismiss();
	}
}
