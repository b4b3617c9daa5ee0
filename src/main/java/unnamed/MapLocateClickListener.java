/*
 * Moves the map marker to the screen's stored device location when clicked. It reads the latitude
 * and longitude from that stored location object.
 */
package unnamed;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

import dy.job.MapControlDemo;

public final class MapLocateClickListener implements View.OnClickListener {
   final MapControlDemo demo;

   public MapLocateClickListener(MapControlDemo demo) {
      this.demo = demo;
   }

   public final void onClick(View v) {
      MapControlDemo.markLocation(this.demo, new LatLng(MapControlDemo.getCurrentLocation(this.demo).getLatitude(), MapControlDemo.getCurrentLocation(this.demo).getLongitude()));
   }
}
