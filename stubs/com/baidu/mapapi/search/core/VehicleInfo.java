// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.core.VehicleInfo): the bus or metro
// line of a transit step. The stand-in route planner knows no transit lines, so its steps have
// none; the class exists because the app reads it from a step when there is one.
package com.baidu.mapapi.search.core;

public class VehicleInfo {

    private final String title;
    private final int passStationNum;

    public VehicleInfo(String title, int passStationNum) {
        this.title = title;
        this.passStationNum = passStationNum;
    }

    public String getTitle() {
        return title;
    }

    public int getPassStationNum() {
        return passStationNum;
    }
}
