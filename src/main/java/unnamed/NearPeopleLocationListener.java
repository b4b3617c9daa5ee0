/*
 * Receives GPS fixes for the nearby-people screen and then triggers a load of nearby users.
 */
package unnamed;

import com.baidu.location.BDLocation;

import dy.activity.MyApplication;
import dy.dz.NearPeopleListActivity;
import dy.util.SharedPreferenceUtil;

public final class NearPeopleLocationListener
	implements MyApplication.OnGetGpsData
{
	final NearPeopleListActivity activity;

	public NearPeopleLocationListener(NearPeopleListActivity activity)
	{
		this.activity = activity;
	}
	public final void onGetData(BDLocation location) {
		// A null location, or a coordinate equal to Double.MIN_VALUE, counts as no fix: nothing is
		// stored and no load is requested.
		if ((location == null) || (location.getLatitude() == Double.MIN_VALUE) || (location.getLongitude() == Double.MIN_VALUE))
			return;
		NearPeopleListActivity.getApp(this.activity).curLat = location.getLatitude();
		NearPeopleListActivity.getApp(this.activity).curLng = location.getLongitude();
		// The client is stopped and the position saved only when both values are above zero. For
		// example, 31.2 and 121.5 are stopped and stored as "31.2" and "121.5", while a negative
		// longitude is kept only in the app object.
		if ((NearPeopleListActivity.getApp(this.activity).curLat > 0.0D) && (NearPeopleListActivity.getApp(this.activity).curLng > 0.0D)) {
			if ((this.activity.mLocationClient != null) && (this.activity.mLocationClient.isStarted()))
				this.activity.mLocationClient.stop();
			SharedPreferenceUtil.putInfoString(this.activity, "curLat", NearPeopleListActivity.getApp(this.activity).curLat + "");
			SharedPreferenceUtil.putInfoString(this.activity, "curLng", NearPeopleListActivity.getApp(this.activity).curLng + "");
			if (location.getAddrStr() != null) {
				SharedPreferenceUtil.putInfoString(this.activity, "address", location.getAddrStr() + "");
			}
		}
		// Runs for every accepted fix, whether or not it passed the positive check above.
		NearPeopleListActivity.loadNearUsers(this.activity);
	}
}
