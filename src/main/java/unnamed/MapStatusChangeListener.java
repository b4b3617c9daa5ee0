/*
 * Refreshes the map screen's info text at the start of, during, and at the end of each map status
 * change. The status objects passed in are ignored, so the text comes from the screen's own state.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;

import dy.job.MapControlDemo;

public final class MapStatusChangeListener implements BaiduMap.OnMapStatusChangeListener {
   final MapControlDemo demo;

   public MapStatusChangeListener(MapControlDemo demo) {
      this.demo = demo;
   }

   public final void onMapStatusChangeStart(MapStatus mapStatus) {
      MapControlDemo.updateInfoText(this.demo);
   }

   public final void onMapStatusChangeFinish(MapStatus mapStatus) {
      MapControlDemo.updateInfoText(this.demo);
   }

   public final void onMapStatusChange(MapStatus mapStatus) {
      MapControlDemo.updateInfoText(this.demo);
   }
}
