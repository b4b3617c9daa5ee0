// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.geocode.GeoCodeResult): where a typed
// address is, as the stand-in GeoCoder found it in its place list.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    private final String address;
    private final LatLng location;

    GeoCodeResult(ERRORNO error, String address, LatLng location) {
        super(error);
        this.address = address;
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }
}
