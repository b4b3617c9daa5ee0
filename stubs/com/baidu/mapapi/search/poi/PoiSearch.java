// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.poi.PoiSearch). The real one asks
// Baidu's place search servers, which this host can't reach; this one searches the stand-in place
// list (com.baidu.mapapi.search.core.Places) by keyword in a city or around a point, and answers
// through the listener on the main thread, after the call has returned, as the real one does.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    static final int DEFAULT_PAGE_CAPACITY = 10;
    static final int DEFAULT_RADIUS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Places of the city whose name, address or kind holds the keyword, in list order. */
    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null) {
            return false;
        }
        deliver(page(Places.inCity(option.city, option.keyword), option.pageNum, option.pageCapacity));
        return true;
    }

    /** Places within the radius of the point whose name, address or kind holds the keyword, nearest first. */
    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option == null) {
            return false;
        }
        deliver(page(Places.nearby(option.location, option.radius, option.keyword), option.pageNum, option.pageCapacity));
        return true;
    }

    /** The details of a place found before, by its uid; RESULT_NOT_FOUND for an unknown uid. */
    public boolean searchPoiDetail(PoiDetailSearchOption option) {
        if (option == null) {
            return false;
        }
        Places.Place place = Places.byUid(option.poiUid);
        final PoiDetailResult result = place == null
                ? new PoiDetailResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, option.poiUid, null, null, null, null)
                : new PoiDetailResult(SearchResult.ERRORNO.NO_ERROR, place.uid, place.name, place.address, place.location, place.tag);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiDetailResult(result);
                }
            }
        });
        return true;
    }

    /** Releases the search: no answer reaches the listener afterwards. */
    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private static PoiResult page(List<Places.Place> found, int pageNum, int pageCapacity) {
        if (found.isEmpty()) {
            return new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, new ArrayList<PoiInfo>(), 0);
        }
        int capacity = pageCapacity > 0 ? pageCapacity : DEFAULT_PAGE_CAPACITY;
        int totalPages = (found.size() + capacity - 1) / capacity;
        List<PoiInfo> page = new ArrayList<PoiInfo>();
        for (int i = Math.max(0, pageNum) * capacity; i < found.size() && page.size() < capacity; i++) {
            page.add(found.get(i).toPoiInfo());
        }
        return new PoiResult(SearchResult.ERRORNO.NO_ERROR, page, totalPages);
    }

    private void deliver(final PoiResult result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
    }
}
