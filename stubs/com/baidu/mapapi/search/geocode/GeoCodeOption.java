// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.geocode.GeoCodeOption): an address to
// look up with the stand-in GeoCoder, and the city to look in.
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {

    String city;
    String address;

    public GeoCodeOption() {
    }

    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }
}
