// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.route.WalkingRouteResult): the answer of a
// walking route search. The app only plans transit routes, so the stand-in RoutePlanSearch never
// makes one; the class exists because the app's route listener names it.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class WalkingRouteResult extends SearchResult {

    private WalkingRouteResult() {
        super(ERRORNO.RESULT_NOT_FOUND);
    }
}
