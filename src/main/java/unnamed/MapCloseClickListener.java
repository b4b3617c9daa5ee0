/*
 * Closes the map screen when the attached view is clicked.
 */
package unnamed;

import android.view.View;

import dy.job.MapControlDemo;

public final class MapCloseClickListener implements View.OnClickListener {
   final MapControlDemo demo;

   public MapCloseClickListener(MapControlDemo demo) {
      this.demo = demo;
   }

   public final void onClick(View v) {
      demo.finish();
   }
}
