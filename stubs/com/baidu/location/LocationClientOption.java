// Stand-in for the Baidu Location SDK (com.baidu.location.LocationClientOption): how the stand-in
// LocationClient reports positions.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    String coorType = "gcj02";
    boolean openGps;
    boolean needAddress;
    int scanSpan;
    LocationMode locationMode = LocationMode.Hight_Accuracy;

    public LocationClientOption() {
    }

    /** Coordinate system asked for; this host has one, so positions are reported as set. */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** Reports carry the address only when this is on. */
    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    /** Milliseconds between reports while started; below 1000 the client reports once per start or request. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }
}
