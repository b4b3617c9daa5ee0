/*
 * Starts a forward geocode of the address typed into the geocode key field, limited to the city
 * stored on the map screen.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.baidu.mapapi.search.geocode.GeoCodeOption;

import dy.job.MapControlDemo;

public final class MapGeocodeClickListener implements View.OnClickListener {
   final MapControlDemo demo;

   public MapGeocodeClickListener(MapControlDemo demo) {
      this.demo = demo;
   }

   public final void onClick(View v) {
      // An empty or null city is replaced with a fixed default before the request. That default
      // stays stored on the screen for later searches.
      if(TextUtils.isEmpty(MapControlDemo.getCity(this.demo))) {
         MapControlDemo.setCity(this.demo, "北京");
      }

      EditText editGeoCodeKey = (EditText)this.demo.findViewById(R.id.geocodekey);
      MapControlDemo.getGeoCoder(this.demo).geocode((new GeoCodeOption()).city(MapControlDemo.getCity(this.demo)).address(editGeoCodeKey.getText().toString()));
   }
}
