/*
 * Receives the city list response for the relevance store screen and stores it on the activity.
 * When the code is 1 and data is present, it appends the cities to the activity's city list.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AllCity;
import dy.dz.RelevanceStoreActivity;

public final class CityListHandler extends Handler
{

    public CityListHandler(RelevanceStoreActivity activity)
    {
        super();
        this.activity = activity;
    }

    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        RelevanceStoreActivity.setAllCity(activity, (AllCity)message.obj);
        // Each qualifying message appends rather than replaces, so two successful responses leave
        // both sets of cities in the list.
        if (RelevanceStoreActivity.getAllCity(activity).code == 1 && RelevanceStoreActivity.getAllCity(activity).data != null)
        {
            RelevanceStoreActivity.getCityList(activity).addAll(RelevanceStoreActivity.getAllCity(activity).data);
        }
    }

    final RelevanceStoreActivity activity;
}
