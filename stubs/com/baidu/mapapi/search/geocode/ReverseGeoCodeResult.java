// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.geocode.ReverseGeoCodeResult): the
// address at a point and the places around it, as the stand-in GeoCoder found them.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {

    private final String address;
    private final List<PoiInfo> poiList;

    ReverseGeoCodeResult(ERRORNO error, String address, List<PoiInfo> poiList) {
        super(error);
        this.address = address;
        this.poiList = poiList;
    }

    public String getAddress() {
        return address;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
