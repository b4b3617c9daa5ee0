// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.poi.PoiNearbySearchOption): a keyword
// search for places around a point, one page at a time.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiNearbySearchOption {

    String keyword;
    LatLng location;
    int radius = PoiSearch.DEFAULT_RADIUS;
    int pageNum;
    int pageCapacity = PoiSearch.DEFAULT_PAGE_CAPACITY;

    public PoiNearbySearchOption() {
    }

    public PoiNearbySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiNearbySearchOption location(LatLng location) {
        this.location = location;
        return this;
    }

    /** Search radius in metres. */
    public PoiNearbySearchOption radius(int radius) {
        this.radius = radius;
        return this;
    }

    /** Page to answer, counted from 0. */
    public PoiNearbySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public PoiNearbySearchOption pageCapacity(int pageCapacity) {
        this.pageCapacity = pageCapacity;
        return this;
    }
}
