/*
 * Fetches input tips for a keyword and city on its own thread and sends the outcome back as one
 * message through the Inputtips object's a field.
 */
package unnamed;

import android.os.Message;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.help.Inputtips;

import java.util.List;

public final class InputtipsThread extends Thread {
    final Inputtips inputtipsSearch;
    final String keyword;
    final String city;

    public InputtipsThread(Inputtips search, String key, String area) {
        inputtipsSearch = search;
        keyword = key;
        city = area;
    }

    @Override
    public final void run() {
        com.amap.api.services.help.b search = new com.amap.api.services.help.b(
                new com.amap.api.services.help.c(keyword, city),
                com.amap.api.services.core.c.a(Inputtips.a(inputtipsSearch)));
        Message message = new Message();
        try {
            // The value from i() is cast to List and stored as obj; what 0 signals success to
            // InputtipsHandler.
            List inputtips = (List) search.i();
            message.obj = inputtips;
            message.what = 0;
        } catch (AMapException ex) {
            // On failure what holds the error code and obj stays null.
            message.what = ex.getErrorCode();
        } finally {
            inputtipsSearch.a.sendMessage(message);
        }
    }

}
