// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.route.RoutePlanSearch). The real one asks
// Baidu's route planning servers, which this host can't reach, and knows the bus and metro lines;
// this one knows no lines: a transit route is one straight walking step from start to end, with
// its real length. It answers through the listener on the main thread, after the call has
// returned, as the real one does.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RoutePlanSearch {

    /** Start and end closer than this (metres) are too near for a transit route: walk. */
    private static final double WALKING_RANGE = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /**
     * ST_EN_TOO_NEAR when start and end are within walking range; otherwise one line of one
     * walking step as long as the distance between them. RESULT_NOT_FOUND without both points.
     */
    public boolean transitSearch(TransitRoutePlanOption option) {
        if (option == null) {
            return false;
        }
        final TransitRouteResult result;
        if (option.from == null || option.to == null || option.from.location == null || option.to.location == null) {
            result = new TransitRouteResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, Collections.<TransitRouteLine>emptyList());
        } else {
            int distance = (int) Math.round(DistanceUtil.getDistance(option.from.location, option.to.location));
            if (distance < WALKING_RANGE) {
                result = new TransitRouteResult(SearchResult.ERRORNO.ST_EN_TOO_NEAR, Collections.<TransitRouteLine>emptyList());
            } else {
                List<TransitRouteLine.TransitStep> steps = new ArrayList<TransitRouteLine.TransitStep>();
                steps.add(new TransitRouteLine.TransitStep(null));
                List<TransitRouteLine> lines = new ArrayList<TransitRouteLine>();
                lines.add(new TransitRouteLine("步行" + distance + "米", steps));
                result = new TransitRouteResult(SearchResult.ERRORNO.NO_ERROR, lines);
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetTransitRouteResult(result);
                }
            }
        });
        return true;
    }
}
