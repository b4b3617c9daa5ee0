/*
 * Selects one POI row. It records the row's position and location on the activity, sets the
 * loading flag, and makes this item the only selected one in the list. It then refreshes the
 * adapter and moves the map's my-location data to the POI's coordinates.
 */
package unnamed;

import android.view.View;

import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

import dy.bean.MyPoiInfo;
import dy.dz.SelectLocateActivity;

import java.util.Iterator;

final class PoiItemClickListener3 implements View.OnClickListener {
  final PoiAdapter adapter;
  final int position;
  final MyPoiInfo item;

  PoiItemClickListener3(PoiAdapter adapter, int position, MyPoiInfo item) {
    this.adapter = adapter;
    this.position = position;
    this.item = item;
  }

  public final void onClick(View view) {
    SelectLocateActivity.setSelectedIndex(this.adapter.activity, this.position);

    SelectLocateActivity.setCurrentPoint(this.adapter.activity, item.info.location);
    
    
    // PoiSearchResultListener2 drops the next result that arrives while this flag is set and then
    // clears the flag, so that result does not rebuild the list.
    SelectLocateActivity.setLoading(adapter.activity, true);

    Iterator iterator = SelectLocateActivity.getPoiList(this.adapter.activity).iterator();
    
    // Clearing every flag before setting this one keeps at most one item selected, which
    // PoiAdapter shows as the highlighted background.
    while (iterator.hasNext())
      ((MyPoiInfo)iterator.next()).isSelect = false;
    item.isSelect = true;
    SelectLocateActivity.getPoiAdapter(this.adapter.activity).notifyDataSetChanged();

    LatLng latLng = item.info.location;
    SelectLocateActivity.setMyLocationData(adapter.activity, new MyLocationData.Builder().direction(100.0F).latitude(latLng.latitude).longitude(latLng.longitude).build());
    SelectLocateActivity.getBaiduMap(this.adapter.activity).setMyLocationData(SelectLocateActivity.getMyLocationData(adapter.activity));
  }
}
