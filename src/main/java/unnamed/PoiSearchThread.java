/*
 * Runs the POI search configured on the PoiSearch object on its own thread and reports back with
 * one message, what 100, handled by PoiSearchHandler.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

public final class PoiSearchThread extends Thread {
    final PoiSearch search;

    public PoiSearchThread(PoiSearch poiSearch) {
        search = poiSearch;
    }

    @Override
    public final void run() {
        PoiResult poiResult = null;
        Message message = new Message();
        message.what = 100;
        Bundle bundle = new Bundle();
        try {
            poiResult = search.searchPOI();
            bundle.putInt("errorCode", 0);
        } catch (AMapException aMapException) {
            // After an AMapException, errorCode holds its code and obj stays null; the message is
            // still sent by finally.
            bundle.putInt("errorCode", aMapException.getErrorCode());
        } finally {
            message.obj = poiResult;
            message.setData(bundle);
            search.a.sendMessage(message);
        }
    }
}
