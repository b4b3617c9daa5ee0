// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.route.OnGetRoutePlanResultListener):
// receives the stand-in RoutePlanSearch's answers.
package com.baidu.mapapi.search.route;

public interface OnGetRoutePlanResultListener {
    void onGetWalkingRouteResult(WalkingRouteResult result);

    void onGetTransitRouteResult(TransitRouteResult result);

    void onGetDrivingRouteResult(DrivingRouteResult result);

    void onGetBikingRouteResult(BikingRouteResult result);
}
