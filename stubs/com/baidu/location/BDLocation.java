// Stand-in for the Baidu Location SDK (com.baidu.location.BDLocation): one position report of the
// stand-in LocationClient, either a fix taken from this host's settings or a failure.
package com.baidu.location;

/**
 * A failed report has no position: latitude and longitude are Double.MIN_VALUE (4.9E-324), as the
 * app checks, the address fields are null, and getLocType() says TypeCriteriaException.
 */
public class BDLocation {

    /** A fix with GPS open. */
    public static final int TypeGpsLocation = 61;
    /** No position could be had. */
    public static final int TypeCriteriaException = 62;
    /** A fix without GPS. */
    public static final int TypeNetWorkLocation = 161;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final Address address;

    BDLocation(int locType, double latitude, double longitude, float radius, Address address) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.address = address;
    }

    static BDLocation failed() {
        return new BDLocation(TypeCriteriaException, Double.MIN_VALUE, Double.MIN_VALUE, 0f, new Address(null, null, null, null));
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy radius in metres. */
    public float getRadius() {
        return radius;
    }

    /** Never null; its fields are null when the report has no address. */
    public Address getAddress() {
        return address;
    }

    public String getAddrStr() {
        return address.address;
    }

    public String getProvince() {
        return address.province;
    }

    public String getCity() {
        return address.city;
    }

    public String getDistrict() {
        return address.district;
    }
}
