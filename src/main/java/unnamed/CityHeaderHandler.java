/*
 * Adds or removes the city list's two header views, the header view and the hot-city view,
 * depending on the message. A what of 1 removes both, and any other value adds both; they are
 * always changed together, header first.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import dy.job.CityActivity;

public final class CityHeaderHandler extends Handler {
    final CityActivity activity;

    public CityHeaderHandler(CityActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message item) {
        if (item.what == 1) {
            CityActivity.getCityListView(this.activity).removeHeaderView(CityActivity.getHeaderView(this.activity));
            CityActivity.getCityListView(this.activity).removeHeaderView(CityActivity.getHotCityView(this.activity));
            Log.e("aab", "need to remove headview");
            return;
        }
        CityActivity.getCityListView(this.activity).addHeaderView(CityActivity.getHeaderView(this.activity));
        CityActivity.getCityListView(this.activity).addHeaderView(CityActivity.getHotCityView(this.activity));
    }
}
