/*
 * Handles single taps on the map screen. Each tap sets the title label and stores the tapped point
 * as the current position. It then refreshes the info text, places the location marker there and
 * starts a reverse geocode of that point. Taps on points of interest return false and take no
 * action here.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

import dy.job.MapControlDemo;

public final class MapClickListener2 implements BaiduMap.OnMapClickListener {
   final MapControlDemo demo;

   public MapClickListener2(MapControlDemo demo) {
      this.demo = demo;
   }

   public final boolean onMapPoiClick(MapPoi poi) {
      return false;
   }

   public final void onMapClick(LatLng latLng) {
      MapControlDemo.setTitleText(this.demo, "单击");
      MapControlDemo.setCurrentLatLng(this.demo, latLng);
      MapControlDemo.updateInfoText(this.demo);
      // The marker and the geocode run only with a stored position; the title and info text are
      // updated either way.
      if(MapControlDemo.getCurrentLatLng(this.demo) != null) {
         MapControlDemo.markLocation(this.demo, new LatLng(MapControlDemo.getCurrentLatLng(this.demo).latitude, MapControlDemo.getCurrentLatLng(this.demo).longitude));
         MapControlDemo.getGeoCoder(this.demo).reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(MapControlDemo.getCurrentLatLng(this.demo).latitude, MapControlDemo.getCurrentLatLng(this.demo).longitude)));
      }

   }
}
