/*
 * Handles Baidu reverse-geocode results for WishLocateActivity by replacing the activity's shared
 * POI list with the result's POIs and refreshing the list view; forward geocode results are
 * ignored. The adapter is created on the first result and attached to the list view, and later
 * results only notify it, which works because the adapter holds the same list object that is
 * cleared and refilled.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import dy.dz.WishLocateActivity;

public final class WishLocateGeoListener implements
		OnGetGeoCoderResultListener {

	final WishLocateActivity activity;
	
	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
		
	}
    public WishLocateGeoListener(WishLocateActivity activity){
    	this.activity = activity;
    }

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		Log.i("aab", "坐标搜索");
		// The list is cleared before the null and size check, so a result with no POIs empties the
		// list but leaves both views' visibility as it was.
		WishLocateActivity.getPoiInfos(activity).clear();
		if (result.getPoiList()!=null&&result.getPoiList().size()>0) {
			WishLocateActivity.getPoiInfos(activity).addAll(result.getPoiList());
			if (WishLocateActivity.getPoiInfos(activity).size() > 0) {
				WishLocateActivity.getBottomLayout(activity).setVisibility(View.GONE);
				WishLocateActivity.getPoiListView(activity).setVisibility(View.VISIBLE);
			} else {
				WishLocateActivity.getBottomLayout(activity).setVisibility(View.VISIBLE);
				WishLocateActivity.getPoiListView(activity).setVisibility(View.GONE);
			}
		}
		if (WishLocateActivity.getPoiAdapter(activity) == null) {
			WishLocateActivity.setPoiAdapter(activity, new PoiInfoAdapter(activity,activity, WishLocateActivity.getPoiInfos(activity)));
			WishLocateActivity.getPoiListView(activity).setAdapter(WishLocateActivity.getPoiAdapter(activity));
		} else {
			WishLocateActivity.getPoiAdapter(activity).notifyDataSetChanged();
		}
	}

}
