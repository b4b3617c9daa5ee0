// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.poi.PoiDetailSearchOption): asks the
// stand-in PoiSearch for the details of one place it found.
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchOption {

    String poiUid;

    public PoiDetailSearchOption() {
    }

    public PoiDetailSearchOption poiUid(String poiUid) {
        this.poiUid = poiUid;
        return this;
    }
}
