// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.geocode.GeoCoder). The real one asks
// Baidu's geocoding servers, which this host can't reach; this one looks in the stand-in place
// list (com.baidu.mapapi.search.core.Places) and answers through the listener on the main thread,
// after the call has returned, as the real one does.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {

    /** A point farther than this (metres) from every listed place has no known address. */
    private static final double ADDRESS_RANGE = 50000;
    /** Places within this distance (metres) of the point are listed with its address. */
    private static final int POI_RANGE = 5000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Finds the place the address names in the option's city; RESULT_NOT_FOUND when none. */
    public boolean geocode(GeoCodeOption option) {
        if (destroyed || option == null) {
            return false;
        }
        Places.Place place = Places.geocode(option.city, option.address);
        final GeoCodeResult result = place == null
                ? new GeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null, null)
                : new GeoCodeResult(SearchResult.ERRORNO.NO_ERROR, place.address, place.location);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    /**
     * The address of the nearest listed place, with the listed places around the point (nearest
     * first); RESULT_NOT_FOUND when no place is in range or there is no point.
     */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null) {
            return false;
        }
        Places.Place place = Places.nearest(option.location, ADDRESS_RANGE);
        final ReverseGeoCodeResult result;
        if (place == null) {
            result = new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null, null);
        } else {
            List<PoiInfo> around = new ArrayList<PoiInfo>();
            for (Places.Place p : Places.nearby(option.location, POI_RANGE, null)) {
                around.add(p.toPoiInfo());
            }
            result = new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, place.address, around);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    /** Stops answering; later calls do nothing. */
    public void destroy() {
        destroyed = true;
    }
}
