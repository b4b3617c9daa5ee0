/*
 * Receives the city list response on the main thread and stores it on the activity. On success it
 * caches the response for a day, appends the cities to the activity's city items, and builds a new
 * adapter for the city list view.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AllCity;
import dy.dz.RecruitRelevanceStoreActivity;

public final class AllCityHandler extends Handler {
    final RecruitRelevanceStoreActivity activity;

    public AllCityHandler(RecruitRelevanceStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        RecruitRelevanceStoreActivity.setAllCity(activity, (AllCity) msg.obj);
        // Only code 1 with non-null data counts as success; any other response is still stored on
        // the activity but leaves the cache, items and list view unchanged.
        if (RecruitRelevanceStoreActivity.getAllCity(activity).code == 1 && RecruitRelevanceStoreActivity.getAllCity(activity).data != null) {
            // cached for one day
            RecruitRelevanceStoreActivity.getCache(activity).put("AllCity", RecruitRelevanceStoreActivity.getAllCity(activity), 86400);
            // Cities are appended, not replaced, so a second successful message would list each
            // city twice.
            RecruitRelevanceStoreActivity.getCityItems(activity).addAll(RecruitRelevanceStoreActivity.getAllCity(activity).data);
            RecruitRelevanceStoreActivity.setCityAdapter(activity, new CityListAdapter(activity, activity, RecruitRelevanceStoreActivity.getCityItems(activity)));
            RecruitRelevanceStoreActivity.getCityListView(activity).setAdapter(RecruitRelevanceStoreActivity.getCityAdapter(activity));
        }
    }
}
