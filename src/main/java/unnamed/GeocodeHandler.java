/*
 * Delivers geocoding outcomes on the handler's thread: a message with what 101 goes to
 * onRegeocodeSearched, any other to onGeocodeSearched, both called on the object that
 * GeocodeSearch.a(search) returns.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

public final class GeocodeHandler extends Handler {
    final GeocodeSearch search;

    public GeocodeHandler(GeocodeSearch geocodeSearch) {
        super();
        search = geocodeSearch;
    }

    @Override
    public final void handleMessage(Message message) {
        // When GeocodeSearch.a(search) yields null the message is dropped and no callback runs.
        if (GeocodeSearch.a(search) == null)
            return;
        if (message.what == 101) {
            RegeocodeResult result = null;
            // arg2 gates the cast; GeocodeRunnable and RegeocodeRunnable never set it, so it stays
            // 0 and obj, null after a failure, is passed on while arg1 carries the code.
            if (message.arg2 == 0)
                result = (RegeocodeResult) message.obj;
            GeocodeSearch.a(search).onRegeocodeSearched(result, message.arg1);
        } else {
            GeocodeResult result1 = null;
            if (message.arg2 == 0)
                result1 = (GeocodeResult) message.obj;
            GeocodeSearch.a(search).onGeocodeSearched(result1, message.arg1);
        }
    }

}
