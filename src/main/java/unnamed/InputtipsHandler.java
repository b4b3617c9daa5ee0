/*
 * Hands input-tip results from a message to onGetInputtips on the object Inputtips.b returns,
 * skipping when that is null.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.amap.api.services.help.Inputtips;

import java.util.List;

public final class InputtipsHandler extends Handler {
    final Inputtips inputtips;

    public InputtipsHandler(Inputtips searchInputtips) {
        super();
        inputtips = searchInputtips;
    }

    @Override
    public final void handleMessage(Message message) {
        if(Inputtips.b(inputtips) != null) {
            List tips = null;
            // what doubles as the status: 0 means obj holds the list; any other value is passed on
            // with a null list.
            if(message.what == 0)
                tips = (List)message.obj;
            Inputtips.b(inputtips).onGetInputtips(tips, message.what);
        }
    }
}
