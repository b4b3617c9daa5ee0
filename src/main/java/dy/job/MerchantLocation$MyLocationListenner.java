package dy.job;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

import dy.util.MentionUtil;

public class MerchantLocation$MyLocationListenner implements BDLocationListener {

    final MerchantLocation activity;
    public MerchantLocation$MyLocationListenner(MerchantLocation activity) {
        this.activity = activity;
    }
    @Override
    public void onReceiveLocation(BDLocation location) {
        //mapView 销毁后不在处理新接收的位置
        if (location == null || activity.mapView == null)
            return;

        activity.lastLocation = location;
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                        // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(100)
                .latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        MerchantLocation.getBaiduMap(activity).setMyLocationData(locData);
         activity.currentLatLng = new LatLng(location.getLatitude(),
                    location.getLongitude());

        System. out.println("location.getLongitude()[" + 0 + "]=" + location.getLatitude()+" "+location.getLongitude());

        if (activity.firstLocate) {
            if (activity.statusText != null) {
                StringBuffer sb = new StringBuffer(256);
                String str = activity.currentLatLng == null ? "点击、长按、双击地图以获取经纬度和地图状态"
                        : String.format(activity.address+",当前经度： %f 当前纬度：%f",
                        activity.currentLatLng.longitude, activity.currentLatLng.latitude);
                sb.append(str).append("\n");
                MapStatus mapStatus = activity.baiduMap.getMapStatus();
                String mapStatusStr = String.format("zoom=%.1f rotate=%d overlook=%d",
                        mapStatus.zoom, (int) mapStatus.rotate,
                        (int) mapStatus.overlook);
                sb.append(mapStatusStr);
                activity.statusText.setText(sb.toString());

            }
            if (!TextUtils.isEmpty(MerchantLocation.getMerchantAddress(activity)) && MerchantLocation.getMerchantAddress(activity).length() > 5) {
                String[] merchantAddresssString = MerchantLocation.getMerchantAddress(activity).split(",");
                if (merchantAddresssString!=null){
                    {
                        LatLng llA = new LatLng(Double.parseDouble(merchantAddresssString[0]),
                                Double.parseDouble(merchantAddresssString[1]));
                        if ("8801".equals(activity.industryId)){
                            activity.markerIcon = BitmapDescriptorFactory
                                    .fromResource(R.drawable.mark_01);
                        }
                        else if ("8802".equals(activity.industryId)){
                            activity. markerIcon = BitmapDescriptorFactory
                                    .fromResource(R.drawable.mark_02);
                        } else if ("8803".equals(activity. industryId)){
                            activity.markerIcon = BitmapDescriptorFactory
                                    .fromResource(R.drawable.mark_03);
                        } else if ("8805".equals(activity. industryId)){
                            activity. markerIcon = BitmapDescriptorFactory
                                    .fromResource(R.drawable.mark_04);
                        } else if ("8806".equals(activity. industryId)){
                            activity.markerIcon = BitmapDescriptorFactory
                                    .fromResource(R.drawable.icon_marka);
                        } else {
                            activity.markerIcon = BitmapDescriptorFactory
                                    .fromResource(R.drawable.icon_marka);
                        }
                        MarkerOptions ooA = new MarkerOptions().position(llA).icon(activity.
                                markerIcon).zIndex(9);
                        activity.baiduMap.clear();
                        activity.merchantMarker = (Marker) (activity.baiduMap.addOverlay(ooA));
                        MapStatusUpdate u3 = MapStatusUpdateFactory.newLatLng(llA);
                        activity.baiduMap.animateMapStatus(u3);
                    }
                    System. out.println("merchantAddresssString["+0+"]="+merchantAddresssString[0]
                            +" "+merchantAddresssString[1]);
                    activity.firstLocate = false;
                    MapStatusUpdate u2 = MapStatusUpdateFactory.newLatLng(new LatLng(Double.parseDouble(merchantAddresssString[0]),
                            Double.parseDouble(merchantAddresssString[1])));
                    MerchantLocation.getBaiduMap(activity).animateMapStatus(u2);
                }
            } else {
                activity.firstLocate = false;
                MapStatusUpdate u2 = MapStatusUpdateFactory.newLatLng(new LatLng(
                        location.getLatitude(),
                        location.getLongitude()));
                MerchantLocation.getBaiduMap(activity).animateMapStatus(u2);
                MentionUtil.showToast(activity, "该商家尚未设置地图位置");
            }
        }
    }

    public void onReceivePoi(BDLocation bdLocation) {

    }
}
