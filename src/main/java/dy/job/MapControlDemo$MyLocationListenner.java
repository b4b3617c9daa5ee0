package dy.job;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

public class MapControlDemo$MyLocationListenner implements BDLocationListener {

    public MapControlDemo$MyLocationListenner(MapControlDemo demo){
        owner=demo;
    }

    final MapControlDemo owner;
    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location == null || owner.mapView == null){
            return ;
        }
        owner.currentLocation=location;

        //设置定位数据
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .direction(100).latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        owner.baiduMap.setMyLocationData(locData);
        //获取当前城市
        MapControlDemo.setCity(owner, location.getCity());

        //获取地址信息
        MapControlDemo.getGeoCoder(owner).reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(MapControlDemo.getCurrentLocation(owner).getLatitude(),
                MapControlDemo.getCurrentLocation(owner).getLongitude())));

        if (owner.firstLocate) {
            owner.firstLocate = false;
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(new LatLng(location.getLatitude(),location.getLongitude()));
            owner.baiduMap.animateMapStatus(u);
        }

    }

    public void onReceivePoi(BDLocation poiLocation) {
    }
}
