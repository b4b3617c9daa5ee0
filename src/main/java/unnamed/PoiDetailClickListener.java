/*
 * Confirms the chosen store. It requires a selected index of zero or more and a non-empty POI
 * list, stores the selected POI's latitude and longitude as strings on the activity, and starts a
 * POI detail search by the POI's uid. The result of that search goes to the POI search's result
 * listener.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiDetailSearchOption;

import dy.bean.MyPoiInfo;
import dy.dz.SelectLocateActivity;

public final class PoiDetailClickListener
  implements View.OnClickListener
{
  final SelectLocateActivity activity;

  public PoiDetailClickListener(SelectLocateActivity activity)
  {
    this.activity = activity;
  }

  public final void onClick(View arg0)
  {
    if ((SelectLocateActivity.getSelectedIndex(activity) < 0) || (SelectLocateActivity.getPoiList(activity).size() <= 0))
    {
      Toast.makeText(activity, "请选择一个门店", Toast.LENGTH_SHORT).show();
      return;
    }

    PoiInfo poiInfo = ((MyPoiInfo) SelectLocateActivity.getPoiList(activity).get(SelectLocateActivity.getSelectedIndex(activity))).info;
    SelectLocateActivity.setLastAddress(activity, ""+poiInfo.location.latitude);
    SelectLocateActivity.setLastCity(activity,""+poiInfo.location.longitude);

    PoiDetailSearchOption poiDetailSearchOption = new PoiDetailSearchOption();
    poiDetailSearchOption.poiUid(poiInfo.uid);
    SelectLocateActivity.getPoiSearch(activity).searchPoiDetail(poiDetailSearchOption);
  }
}
