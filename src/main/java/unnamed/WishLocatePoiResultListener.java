/*
 * Receives POI search results page by page and keeps the activity's shared poiInfos list and its
 * list view in step. On the first result, the adapter is created lazily and given that same list.
 * New entries are appended to poiInfos before notifyDataSetChanged. When more pages remain, a
 * nameless PoiInfo is appended as a trailing placeholder, and the next page's call removes it
 * before adding its own entries.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;

import dy.dz.WishLocateActivity;

public final class WishLocatePoiResultListener
    implements OnGetPoiSearchResultListener
{
    final WishLocateActivity activity;

    public WishLocatePoiResultListener(WishLocateActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onGetPoiDetailResult(PoiDetailResult detailResult)
    {
        // Detail results are only logged and change no state.
        Log.i("aab", "\u6587\u5B57\u641C\u7D22D");
    }

    @Override
    public final void onGetPoiIndoorResult(PoiIndoorResult indoorResult)
    {
    }

    @Override
    public final void onGetPoiResult(PoiResult result)
    {
        Log.i("aab", "\u6587\u5B57\u641C\u7D22");
        if(WishLocateActivity.getPoiAdapter(activity) == null)
        {
            WishLocateActivity.setPoiAdapter(activity, new PoiInfoAdapter(activity, activity, WishLocateActivity.getPoiInfos(activity)));
            WishLocateActivity.getPoiListView(activity).setAdapter(WishLocateActivity.getPoiAdapter(activity));
        }
        // With zero pages nothing is added, and visibility stays as it was; the adapter still
        // exists from the step above.
        if(result.getTotalPageNum() == 0)
            return;
        // Drop the trailing "load more" placeholder left by the previous page
        if(WishLocateActivity.getPageNum(activity) != 1)
            WishLocateActivity.getPoiAdapter(activity).remove(WishLocateActivity.getPoiAdapter(activity).getItem(-1 + WishLocateActivity.getPoiAdapter(activity).getCount()));
        WishLocateActivity.getPoiInfos(activity).addAll(result.getAllPoi());
        // The size includes earlier pages, so an empty later page keeps the list shown and the
        // bottom layout hidden.
        if(WishLocateActivity.getPoiInfos(activity).size() > 0)
        {
            WishLocateActivity.getBottomLayout(activity).setVisibility(View.GONE);
            WishLocateActivity.getPoiListView(activity).setVisibility(View.VISIBLE);
        } else
        {
            WishLocateActivity.getBottomLayout(activity).setVisibility(View.VISIBLE);
            WishLocateActivity.getPoiListView(activity).setVisibility(View.GONE);
        }
        // incrementPageNum runs every time a non-empty result reaches this point, so the page
        // counter advances even when no placeholder is added. A placeholder is added only while
        // the returned page number is below the total page count.
        if(result.getTotalPageNum() > WishLocateActivity.incrementPageNum(activity))
        {
            PoiInfo info = new PoiInfo();
            // The entry carries no name; it serves as the trailing placeholder that the next
            // page's call removes.
            info.name = null;
            WishLocateActivity.getPoiInfos(activity).add(info);
        }
        WishLocateActivity.getPoiAdapter(activity).notifyDataSetChanged();
    }
}
