/*
 * Handles long presses on the map by setting the title label, storing the pressed point as current
 * and refreshing the info text. Unlike taps, a long press places no marker and starts no geocode.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;

import dy.job.MapControlDemo;

public final class MapLongClickListener implements BaiduMap.OnMapLongClickListener {
   final MapControlDemo demo;

   public MapLongClickListener(MapControlDemo demo) {
      this.demo = demo;
   }

   public final void onMapLongClick(LatLng latLng) {
      MapControlDemo.setTitleText(this.demo, "长按");
      MapControlDemo.setCurrentLatLng(this.demo, latLng);
      MapControlDemo.updateInfoText(this.demo);
   }
}
