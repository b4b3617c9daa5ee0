// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MapStatus): the state of a stand-in map
// (centre and zoom level). The real SDK's renderer can't run on this host.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Where the map looks: its centre point and zoom level. This map is never rotated or tilted, so
 * rotate and overlook stay 0. The centre is null until something places the map.
 */
public final class MapStatus {

    public final LatLng target;
    public final float zoom;
    public final float rotate;
    public final float overlook;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
        this.rotate = 0f;
        this.overlook = 0f;
    }
}
