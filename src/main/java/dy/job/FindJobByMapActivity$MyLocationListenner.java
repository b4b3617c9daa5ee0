package dy.job;

import android.os.Handler;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;
import dy.view.MyDialog;

import unnamed.EnableLocationClickListener;

import java.util.LinkedHashMap;

/**
 * 定位SDK监听函数
 */
public class FindJobByMapActivity$MyLocationListenner implements BDLocationListener {

    /**
     * Location listener that acts only on the first callback. It centres the map, reports the push
     * position and loads jobs.
     */
    final FindJobByMapActivity activity;

    public FindJobByMapActivity$MyLocationListenner(FindJobByMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {

        if (activity.isFirstLoc) {
            // The flag is cleared before the null check, so a failed first fix is never retried by
            // later callbacks. The dialog is shown instead.
            activity.isFirstLoc = false;
            if (location == null || activity.mMapView == null) {

                activity.locationDialog = new MyDialog(activity, "提示", "您还没有开启定位，确定现在开启吗？", new EnableLocationClickListener(activity));
                activity.locationDialog.show();

                return;
            }

            activity.locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius()).direction(100)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            FindJobByMapActivity.getBaiduMap(activity).setMyLocationData(activity.locData);

            // 有传入坐标时以传入坐标为准，否则使用定位获得的坐标
            if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("currentlat")) && !TextUtils.isEmpty(activity.getIntent().getStringExtra("currentlng"))) {
                // Both extras must be present to override the fix. A value that is not numeric
                // makes Double.valueOf throw NumberFormatException.
                FindJobByMapActivity.setCurrentLatLng(activity, new LatLng(Double.valueOf(activity.getIntent().getStringExtra("currentlat")), Double.valueOf(activity.getIntent().getStringExtra("currentlng"))));
            } else {
                FindJobByMapActivity.setCurrentLatLng(activity, new LatLng(location.getLatitude(), location.getLongitude()));
            }


            /**
             * 定位结果没有地址或城市时使用已保存的值
             */
            if (!TextUtils.isEmpty(location.getAddress().address)) {
                // A fix without an address falls back to the last saved address text.
                FindJobByMapActivity.getAddressView(activity).setText(location.getAddress().address);
            } else {
                FindJobByMapActivity.getAddressView(activity).setText(SharedPreferenceUtil.getInfoString(activity, "address"));
            }
            if (!TextUtils.isEmpty(location.getAddress().city)) {
                activity.cityName = location.getAddress().city;
            } else {
                activity.cityName = SharedPreferenceUtil.getInfoString(activity, "gps_city");
            }

            //当前定位点的经纬度
            FindJobByMapActivity.setLatitude(activity, FindJobByMapActivity.getCurrentLatLng(activity).latitude + "");
            FindJobByMapActivity.setLongitude(activity, FindJobByMapActivity.getCurrentLatLng(activity).longitude + "");


            MapStatusUpdate u = MapStatusUpdateFactory
                    .newLatLng(FindJobByMapActivity.getCurrentLatLng(activity));
            FindJobByMapActivity.getBaiduMap(activity).animateMapStatus(u);

            String regId = JPushInterface.getRegistrationID(activity);

            LinkedHashMap<String, String> pushMap = new LinkedHashMap<String, String>();
            pushMap.put("push_id", regId);
            pushMap.put("platform", "android");
            pushMap.put("lat", FindJobByMapActivity.getCurrentLatLng(activity).latitude + "");
            pushMap.put("lng", FindJobByMapActivity.getCurrentLatLng(activity).longitude + "");
            pushMap.put("uid", SharedPreferenceUtil.getInfoString(activity, "dz_uid"));
            // The reply goes to a bare Handler and is not used here.
            CommonController.getInstance().postNoProgressDialog("https://api.recruit.example/FastRecruit/updatePushInfo", pushMap, activity, new Handler(), BaseBean.class);

            // This runs last because it reads currentLatLng and cityName, which were set above.
            FindJobByMapActivity.requestJobList(activity);

        }
    }

    public void onReceivePoi(BDLocation poiLocation) {
    }
}
