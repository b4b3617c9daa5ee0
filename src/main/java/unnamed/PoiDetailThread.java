/*
 * Looks up one POI's details by id on its own thread and sends the result back as a message with
 * what 101, which PoiSearchHandler routes to onPoiItemDetailSearched.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiSearch;

public final class PoiDetailThread extends Thread {
    final PoiSearch search;
    final String poiId;

    public PoiDetailThread(PoiSearch search, String poiID) {
        this.search = search;
        poiId = poiID;
    }

    @Override
    public final void run() {
        PoiItemDetail poiItemDetail = null;
        Message message = new Message();
        message.what = 101;
        Bundle bundle = new Bundle();
        try {
            poiItemDetail = search.searchPOIDetail(poiId);
            bundle.putInt("errorCode", 0);
        } catch (AMapException exception) {
            // On failure obj stays null and the bundle's errorCode holds the exception's code;
            // finally sends the message either way.
            bundle.putInt("errorCode", exception.getErrorCode());
        } finally {
            message.obj = poiItemDetail;
            message.setData(bundle);
            search.a.sendMessage(message);
        }
    }
}
