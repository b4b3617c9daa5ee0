/*
 * Returns the tapped POI to the caller of WishLocateActivity as result code 2, with latitude and
 * longitude as strings under currentlat and currentlng plus the address, then finishes the
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.baidu.mapapi.search.core.PoiInfo;

final class PoiItemClickListener4 implements View.OnClickListener {

	final PoiInfoAdapter adapter;
	final PoiInfo poi;

    PoiItemClickListener4(PoiInfoAdapter adapter,PoiInfo info){
    	this.adapter = adapter;
    	poi = info;
    }
	
	@Override
	public void onClick(View v) {
		Intent data = new Intent();
		data.putExtra("currentlat", poi.location.latitude+"");
		data.putExtra("currentlng", poi.location.longitude+"");
		data.putExtra("address", poi.address);
		adapter.activity.setResult(2, data);
		adapter.activity.finish();
	}
}
