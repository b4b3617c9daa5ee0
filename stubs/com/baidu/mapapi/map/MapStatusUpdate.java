// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MapStatusUpdate): a change to apply to the
// stand-in map's state.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A new centre or a new zoom level; whatever it does not name stays as it was.
 */
public final class MapStatusUpdate {

    private final LatLng target;
    private final Float zoom;

    MapStatusUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    MapStatus applyTo(MapStatus status) {
        return new MapStatus(target != null ? target : status.target, zoom != null ? zoom : status.zoom);
    }
}
