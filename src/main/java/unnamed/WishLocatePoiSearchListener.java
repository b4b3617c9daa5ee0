/*
 * Receives keyword place-search pages for the location screen and appends them to the shared list
 * behind the adapter. When more pages remain, it appends an entry with a null name, which
 * PoiResultAdapter draws as a loading row that requests the next page. The next result removes
 * that entry first.
 */
package unnamed;

import android.util.Log;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;

import dy.dz.ChangeWishLocateActivity;

public final class WishLocatePoiSearchListener implements OnGetPoiSearchResultListener {
    final ChangeWishLocateActivity activity;

    public WishLocatePoiSearchListener(ChangeWishLocateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetPoiResult(PoiResult poi) {
        String test = "aab";
        Log.i(test, "文字搜索");
        // The adapter is created lazily over the shared list, the same way as in the
        // reverse-geocode path.
        if (ChangeWishLocateActivity.getPoiAdapter(this.activity) == null) {
            ChangeWishLocateActivity.setPoiAdapter(this.activity, new PoiResultAdapter(this.activity, this.activity, ChangeWishLocateActivity.getPoiList(this.activity)));
            ChangeWishLocateActivity.getListView(this.activity).setAdapter(ChangeWishLocateActivity.getPoiAdapter(this.activity));
        }
        // A result reporting zero pages leaves the list unchanged.
        if (poi.getTotalPageNum() != 0) {
            if (ChangeWishLocateActivity.getPageIndex(this.activity) != 1) {
                // drop the trailing "load more" placeholder before appending the next page
                ChangeWishLocateActivity.getPoiAdapter(this.activity).remove(ChangeWishLocateActivity.getPoiAdapter(this.activity).getItem(ChangeWishLocateActivity.getPoiAdapter(this.activity).getCount() - 1));
            }
            ChangeWishLocateActivity.getPoiList(this.activity).addAll(poi.getAllPoi());
            // No placeholder is added once getLoadedPages reaches getTotalPageNum. With 3 total
            // pages and 1 loaded, one is added; with 3 loaded, none is, and loading stops.
            if (poi.getTotalPageNum() > ChangeWishLocateActivity.getLoadedPages(this.activity)) {
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.name = null;
                ChangeWishLocateActivity.getPoiList(this.activity).add(poiInfo);
            }
            ChangeWishLocateActivity.getPoiAdapter(this.activity).notifyDataSetChanged();
        }
    }

    /**
     * Detail results are only logged, and indoor results are ignored.
     */
    @Override
    public final void onGetPoiDetailResult(PoiDetailResult result) {
        Log.i("aab", "文字搜索D");
    }

    @Override
    public final void onGetPoiIndoorResult(PoiIndoorResult result) {
    }
}
