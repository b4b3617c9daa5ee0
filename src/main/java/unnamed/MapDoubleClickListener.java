/*
 * Handles double taps on the map with the same steps as a single tap. It sets the title label,
 * stores the point as current, refreshes the info text, then marks the point and reverse-geocodes
 * it.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

import dy.job.MapControlDemo;

public final class MapDoubleClickListener implements BaiduMap.OnMapDoubleClickListener {
   final MapControlDemo demo;

   public MapDoubleClickListener(MapControlDemo demo) {
      this.demo = demo;
   }

   public final void onMapDoubleClick(LatLng latLng) {
      MapControlDemo.setTitleText(this.demo, "双击");
      MapControlDemo.setCurrentLatLng(this.demo, latLng);
      MapControlDemo.updateInfoText(this.demo);
      // The null check guards only the marker and geocode steps.
      if(MapControlDemo.getCurrentLatLng(this.demo) != null) {
         MapControlDemo.markLocation(this.demo, new LatLng(MapControlDemo.getCurrentLatLng(this.demo).latitude, MapControlDemo.getCurrentLatLng(this.demo).longitude));
         MapControlDemo.getGeoCoder(this.demo).reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(MapControlDemo.getCurrentLatLng(this.demo).latitude, MapControlDemo.getCurrentLatLng(this.demo).longitude)));
      }

   }
}
