// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MyLocationConfiguration): how the
// stand-in map's my-location layer behaves.
package com.baidu.mapapi.map;

public final class MyLocationConfiguration {

    /** FOLLOWING keeps the map centred on each new my-location position. */
    public enum LocationMode {
        FOLLOWING
    }

    final LocationMode locationMode;
    final boolean enableDirection;
    final BitmapDescriptor customMarker;

    public MyLocationConfiguration(LocationMode locationMode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = locationMode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }
}
