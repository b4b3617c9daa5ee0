/*
 * Returns the chosen map position to the activity that opened the map screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.MapControlDemo;
import dy.util.MentionUtil;

public final class MapConfirmClickListener implements View.OnClickListener {
   final MapControlDemo demo;

   public MapConfirmClickListener(MapControlDemo demo) {
      this.demo = demo;
   }

   public final void onClick(View v) {
      // With a current position, both coordinates are returned as doubles under "currentlat" and
      // "currentlng" with result code 21, and the screen closes. Without one, a toast asks for a
      // location and the screen stays open.
      if(MapControlDemo.getCurrentLatLng(this.demo) != null) {
         Intent intent = new Intent();
         intent.putExtra("currentlat", MapControlDemo.getCurrentLatLng(this.demo).latitude);
         intent.putExtra("currentlng", MapControlDemo.getCurrentLatLng(this.demo).longitude);
         this.demo.setResult(21, intent);
         this.demo.finish();
      } else {
         MentionUtil.showToast(this.demo, "请选择位置");
      }
   }
}
