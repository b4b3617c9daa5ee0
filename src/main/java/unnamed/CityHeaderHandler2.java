/*
 * Adds or removes the header view of IntentCityActivity's city list according to the message: what
 * equal to 1 removes it and logs, and any other value adds it. CityListHandler3 also adds this
 * same header when the list loads.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import dy.job.IntentCityActivity;

public final class CityHeaderHandler2
    extends Handler
{
    public CityHeaderHandler2(IntentCityActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        if(msg.what == 1)
        {
            IntentCityActivity.getCityListView(activity).removeHeaderView(IntentCityActivity.getHeaderView(activity));
            Log.e("aab", "need to remove headview");
            return;
        } else
        {
            IntentCityActivity.getCityListView(activity).addHeaderView(IntentCityActivity.getHeaderView(activity));
            return;
        }
    }

    final IntentCityActivity activity;
}
