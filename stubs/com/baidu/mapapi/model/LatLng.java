// Stand-in for the Baidu Map SDK (com.baidu.mapapi): a geographic point. The real map SDK
// can't be had on this host; this class holds only what the app reads.
package com.baidu.mapapi.model;

/**
 * A latitude/longitude pair in degrees. Immutable, like the app treats it.
 */
public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "latitude: " + latitude + ", longitude: " + longitude;
    }
}
