/*
 * Receives POI search results for the location activity. Nearby and keyword results are appended
 * to the activity's POI list page by page, with a null-info placeholder row at the end while more
 * pages remain; PoiAdapter turns that row into the next doSearch. A detail result is packed into
 * an intent returned with result code 2, and the activity finishes. The activity's loading flag,
 * reset flag, page index and selected index are shared with the listeners that start these
 * searches.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;

import dy.bean.MyPoiInfo;
import dy.dz.SelectLocateActivity;

import java.util.Iterator;
import java.util.List;

public final class PoiSearchResultListener2 implements OnGetPoiSearchResultListener {
  final SelectLocateActivity activity;

  public PoiSearchResultListener2(SelectLocateActivity activity) {
    this.activity = activity;
  }

  public final void onGetPoiResult(PoiResult poiResult) {
    Log.i("aab", "1");
    Log.i("aab", "isSetting = " + SelectLocateActivity.isLoading(activity));
    
    // A result that arrives while loading is set is dropped and the flag is cleared, so each time
    // the flag is set exactly one result is skipped.
    if (SelectLocateActivity.isLoading(activity))
    {
      SelectLocateActivity.setLoading(activity, false);
      return;
    }

    
    // The adapter is created on the first result and wraps the activity's list itself, so later
    // changes to that list appear after notifyDataSetChanged.
    if (SelectLocateActivity.getPoiAdapter(activity) == null) {
      SelectLocateActivity.setAdapter(activity, new PoiAdapter(activity, activity, SelectLocateActivity.getPoiList(activity)));
      SelectLocateActivity.getListView(activity).setAdapter(SelectLocateActivity.getPoiAdapter(activity));
    }
    
    // On reset the old rows, page index and selection are cleared before this result is added, so
    // a new search starts from an empty list.
    if (SelectLocateActivity.isReset(activity)) {
      SelectLocateActivity.getPoiList(activity).clear();
      SelectLocateActivity.getPoiAdapter(activity).notifyDataSetChanged();
      SelectLocateActivity.resetPageIndex(activity);
      SelectLocateActivity.setSelectedIndex(activity, -1);
    }
    // With zero pages nothing is added, so after a reset the list stays empty.
    if (poiResult.getTotalPageNum() == 0) {
      return;
    }
    // On any page after the first, the last row is expected to be the placeholder added for the
    // previous page. It is removed before the new rows are appended.
    if (SelectLocateActivity.getPageIndex(activity) != 0) {
      SelectLocateActivity.getPoiAdapter(activity).remove(SelectLocateActivity.getPoiAdapter(activity).getItem(-1 + SelectLocateActivity.getPoiAdapter(activity).getCount()));
    }

    List<PoiInfo> allPoi = poiResult.getAllPoi();
    Iterator iterator = allPoi.iterator();
    while (iterator.hasNext()) {
      MyPoiInfo info = new MyPoiInfo();
      info.info = ((PoiInfo)iterator.next());
      SelectLocateActivity.getPoiList(activity).add(info);
    }
    // The map container is shown only while the list is empty; otherwise the list takes its place.
    if (SelectLocateActivity.getPoiList(activity).size() > 0) {
      SelectLocateActivity.getMapContainer(activity).setVisibility(View.GONE);
      SelectLocateActivity.getListView(activity).setVisibility(View.VISIBLE);
    } else {
      SelectLocateActivity.getMapContainer(activity).setVisibility(View.VISIBLE);
      SelectLocateActivity.getListView(activity).setVisibility(View.GONE);
    }

    // incrementPageIndex is called inside this test, so the page index advances on every result
    // that gets this far. A placeholder is appended only while the total page count minus one
    // exceeds the returned value; for example, with 3 pages and a returned 1, 2 > 1 holds and one
    // placeholder is added.
    if (poiResult.getTotalPageNum() - 1 > SelectLocateActivity.incrementPageIndex(activity)) {
      MyPoiInfo myPoiInfo = new MyPoiInfo();
      myPoiInfo.info = null;
      SelectLocateActivity.getPoiList(activity).add(myPoiInfo);
    }

    if (SelectLocateActivity.getPoiList(activity).size() > 0)
      SelectLocateActivity.getPoiAdapter(activity).notifyDataSetChanged();
  }

  public final void onGetPoiDetailResult(PoiDetailResult poiDetailResult)
  {
    Intent intent = new Intent();
    intent.putExtra("currentlat", "" + poiDetailResult.getLocation().latitude);
    Log.i("aab", "CURRENTLAT = " + poiDetailResult.getLocation().latitude);
    intent.putExtra("currentlng", "" + poiDetailResult.getLocation().longitude);
    Log.i("aab", "CURRENTLNG = " + poiDetailResult.getLocation().longitude);
    intent.putExtra("address", poiDetailResult.getAddress());
    Log.i("aab", "address = " + poiDetailResult.getAddress());
    intent.putExtra("tag", poiDetailResult.getTag());
    Log.i("aab", "tag = " + poiDetailResult.getTag());
    intent.putExtra("bd_uid", poiDetailResult.getUid());
    Log.i("aab", "uid = " + poiDetailResult.getUid());
    intent.putExtra("url", poiDetailResult.getDetailUrl());
    Log.i("aab", "url = " + poiDetailResult.getDetailUrl());
    
    
    String title = "";
    String name = "";
    String tempName2 = "";
    
    tempName2 = poiDetailResult.getName();
    if (!TextUtils.isEmpty(tempName2)) {
        // The name is split at its first pair of parentheses: for "Cafe(East)", title becomes
        // "Cafe", name becomes "East" and tempName2 becomes "CafeEast". A name without both
        // parentheses goes to title unchanged, leaving name empty.
        if (tempName2.contains("(") && tempName2.contains(")")) {
                title = tempName2.substring(0, tempName2.indexOf("("));
                name = tempName2.substring(tempName2.indexOf("(")+1, tempName2.indexOf(")"));
                tempName2 = title + name;
        } else {
                title = tempName2;
        }
    }

    intent.putExtra("company_title", title);
    intent.putExtra("title", name);
    intent.putExtra("name", tempName2);
    
    Log.i("aab", "name = " + poiDetailResult.getName());
    
    // Result code 2 with these extras is what the caller receives when this screen finishes.
    activity.setResult(2, intent);
    activity.finish();
  }

  public final void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult)
  {
  }
}
