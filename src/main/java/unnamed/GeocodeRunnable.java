/*
 * Runs a forward geocode for one query and posts the outcome as a message with what 100, which
 * GeocodeHandler routes to onGeocodeSearched.
 */
package unnamed;

import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;

import java.util.List;

public final class GeocodeRunnable implements Runnable {
    public GeocodeRunnable(GeocodeSearch geocodeSearch, GeocodeQuery geocodeQuery) {
        search = geocodeSearch;
        query = geocodeQuery;
    }

    @Override
    public final void run() {
        List<GeocodeAddress> list = null;
        Message message = new Message();
        try {
            message.what = 100;
            // If getFromLocationName throws, arg1 becomes the error code and obj stays null; what
            // is already 100 because it is set before the call.
            list = search.getFromLocationName(query);
            message.arg1 = 0;
            GeocodeResult result = new GeocodeResult(query, list);
            message.obj = result;
        } catch (AMapException exception) {
            message.arg1 = exception.getErrorCode();
        } finally {
            // Sent on every path, success or failure.
            search.a.sendMessage(message);
        }
    }

    final GeocodeSearch search;
    final GeocodeQuery query;
}
