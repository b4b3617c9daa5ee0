/*
 * Location callback for the recommend-people screen. It stores a usable fix on the application
 * object and in shared preferences, stops the location client, and then triggers the recommend
 * request in every case except an invalid fix.
 */
package unnamed;

import com.baidu.location.BDLocation;

import dy.activity.MyApplication;
import dy.dz.RecommendPeopleListActivity;
import dy.util.SharedPreferenceUtil;

public final class RecommendLocationCallback implements MyApplication.OnGetGpsData {
        //入口为定位后的回调
        final RecommendPeopleListActivity activity;
        public RecommendLocationCallback(RecommendPeopleListActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onGetData(BDLocation location) {
            // A null location, or either coordinate equal to Double.MIN_VALUE, returns at once, so
            // no recommend request is made for this callback.
            if (location == null || location.getLatitude() == Double.MIN_VALUE || location.getLongitude() == Double.MIN_VALUE) {
                return;
            }
             RecommendPeopleListActivity.getApp(activity).curLat = location.getLatitude();
             RecommendPeopleListActivity.getApp(activity).curLng = location.getLongitude();
            // Only coordinates that are both positive are saved and stop the client. For example,
            // a longitude of -0.1 keeps updates running but still falls through to the request
            // below.
            if (RecommendPeopleListActivity.getApp(activity).curLat > 0 && RecommendPeopleListActivity.getApp(activity).curLng > 0) {
               if (activity.mLocationClient != null && activity.mLocationClient.isStarted()) {
                    activity.mLocationClient.stop();

                }
                // The values are written as text through string concatenation, so any reader has
                // to parse them back into doubles.
                SharedPreferenceUtil.putInfoString(activity,"curLat", RecommendPeopleListActivity.getApp(activity).curLat + "");
                SharedPreferenceUtil.putInfoString(activity,"curLng", RecommendPeopleListActivity.getApp(activity).curLng + "");
                if (location.getAddrStr() != null) {
                    SharedPreferenceUtil.putInfoString(activity,"address", location.getAddrStr() + "");
                }

            }
            RecommendPeopleListActivity.requestRecommendPeople(activity); //定位成功后再请求数据
        }

    }
