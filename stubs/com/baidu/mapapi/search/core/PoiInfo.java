// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.core.PoiInfo): one place found by the
// stand-in search services (see Places). The app also makes empty ones as list placeholders.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    public String uid;
    public String name;
    public String address;
    public LatLng location;

    public PoiInfo() {
    }
}
