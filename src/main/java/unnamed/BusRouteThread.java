/*
 * Calculates a bus route on its own thread and reports back by sending one message, tagged with
 * what 10, through the search object's a field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.RouteSearch;

public final class BusRouteThread extends Thread {
    final RouteSearch search;
    final RouteSearch.BusRouteQuery query;

    public BusRouteThread(RouteSearch routeSearch, RouteSearch.BusRouteQuery busRouteQuery) {
        search = routeSearch;
        query = busRouteQuery;
    }

    @Override
    public final void run() {
        BusRouteResult result = null;
        Message message = new Message();
        message.what = 10;
        Bundle bundle = new Bundle();
        try  {
            result = search.calculateBusRoute(query);
            bundle.putInt("errorCode", 0);
        } catch (AMapException exception) {
            bundle.putInt("errorCode", exception.getErrorCode());
        } finally {
            message.obj = result;
            message.setData(bundle);
            search.a.sendMessage(message);
        }
    }
}
