// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.poi.PoiDetailResult): the details of
// one place from the stand-in place list.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {

    private final String uid;
    private final String name;
    private final String address;
    private final LatLng location;
    private final String tag;

    PoiDetailResult(ERRORNO error, String uid, String name, String address, LatLng location, String tag) {
        super(error);
        this.uid = uid;
        this.name = name;
        this.address = address;
        this.location = location;
        this.tag = tag;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }

    /** The kind of place. */
    public String getTag() {
        return tag;
    }

    /** The place list has no web pages, so this is always empty. */
    public String getDetailUrl() {
        return "";
    }
}
