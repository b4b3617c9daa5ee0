/*
 * Calculates a walking route on its own thread and reports back with one message, what 12,
 * carrying the result in obj and an errorCode in the bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

public final class WalkRouteThread extends Thread {
    final RouteSearch search;
    final RouteSearch.WalkRouteQuery query;

    public WalkRouteThread(RouteSearch search, RouteSearch.WalkRouteQuery query) {
        this.search = search;
        this.query = query;
    }

    @Override
    public final void run() {
        WalkRouteResult walkRouteResult = null;
        Message message = new Message();
        message.what = 12;
        Bundle bundle = new Bundle();
        try {
            walkRouteResult = search.calculateWalkRoute(query);
            bundle.putInt("errorCode", 0);
        } catch (AMapException aMapException) {
            bundle.putInt("errorCode", aMapException.getErrorCode());
        } finally {
            // A RuntimeException skips the catch; finally still sends the message, with obj null
            // and no errorCode in the bundle.
            message.obj = walkRouteResult;
            message.setData(bundle);
            search.a.sendMessage(message);
        }
    }
}
