// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.Marker): a marker on the stand-in map,
// shown by MapView as an image at its point.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {

    final LatLng position;
    final int zIndex;
    final boolean draggable;
    BitmapDescriptor icon;
    private String title;

    Marker(BaiduMap map, MarkerOptions options) {
        super(map);
        this.position = options.position;
        this.icon = options.icon;
        this.zIndex = options.zIndex;
        this.draggable = options.draggable;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Changes the image; the map view shows the new one at once. */
    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        map.overlaysChanged();
    }
}
