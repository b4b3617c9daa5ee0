/*
 * Runs a reverse geocode for one query and posts the outcome as a message with what 101, which
 * GeocodeHandler routes to onRegeocodeSearched.
 */
package unnamed;

import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

public final class RegeocodeRunnable implements Runnable {
    public RegeocodeRunnable(GeocodeSearch geocodeSearch, RegeocodeQuery regeocodeQuery) {
        search = geocodeSearch;
        query = regeocodeQuery;
    }

    @Override
    public final void run() {
        RegeocodeAddress regeocodeAddress = null;
        Message message = new Message();
        try {
            // what is set before the call, so a failing lookup still carries 101 and reaches the
            // reverse geocode callback.
            message.what = 101;
            regeocodeAddress = search.getFromLocation(query);
            message.arg1 = 0;
            RegeocodeResult result = new RegeocodeResult(query, regeocodeAddress);
            message.obj = result;
        } catch (AMapException exception) {
            // On failure arg1 holds the error code and obj stays null.
            message.arg1 = exception.getErrorCode();
        } finally {
            search.a.sendMessage(message);
        }
    }

    final GeocodeSearch search;
    final RegeocodeQuery query;
}
