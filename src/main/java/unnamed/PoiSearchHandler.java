/*
 * Dispatches POI search messages to the object PoiSearch.a(search) returns: what 100, sent by
 * PoiSearchThread, goes to onPoiSearched, what 101, sent by PoiDetailThread, to
 * onPoiItemDetailSearched, and any other value is ignored.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

public final class PoiSearchHandler extends Handler {
    final PoiSearch search;

    public PoiSearchHandler(PoiSearch poiSearch) {
        super();
        search = poiSearch;
    }

    @Override
    public final void handleMessage(Message message) {
        // With no callback target the message is dropped.
        if(PoiSearch.a(search) == null)
            return;
        if(message.what == 100) {
            Bundle bundle = message.getData();
            if (bundle != null) {
                // errorCode is 0 on success; obj may be null after a failure and is passed through
                // unchanged.
                int errorCode = bundle.getInt("errorCode");
                PoiResult poiResult = (PoiResult) message.obj;
                PoiSearch.a(search).onPoiSearched(poiResult, errorCode);
            }
        } else {
            if(message.what == 101) {
                Bundle bundle = message.getData();
                if(bundle != null) {
                    int errorCode = bundle.getInt("errorCode");
                    PoiItemDetail poiItemDetail = (PoiItemDetail)message.obj;
                    PoiSearch.a(search).onPoiItemDetailSearched(poiItemDetail, errorCode);
                }
            }
        }
    }
}
