/*
 * Receives the industry list through CommonDao's async callback and stores it on the activity. On
 * success it caches the list for a day and fills the industry list view through a new adapter,
 * following the same steps as the city-list handler.
 */
package unnamed;

import dy.bean.DzIndustryResp;
import dy.dao.CommonDao;
import dy.dz.RecruitRelevanceStoreActivity;

public final class IndustryAsyncEvent implements CommonDao.AsyncEvent {
    final RecruitRelevanceStoreActivity activity;

    public IndustryAsyncEvent(RecruitRelevanceStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void eventType(Object cacheObj) {
        RecruitRelevanceStoreActivity.setIndustryResp(activity, (DzIndustryResp) cacheObj);
        // Only code 1 with non-null data is used; any other response still replaces the stored one
        // but leaves the cache, items and list view unchanged.
        if (RecruitRelevanceStoreActivity.getIndustryResp(activity).code == 1 && RecruitRelevanceStoreActivity.getIndustryResp(activity).data != null) {
            // cached for one day
            RecruitRelevanceStoreActivity.getCache(activity).put("industryResp", RecruitRelevanceStoreActivity.getIndustryResp(activity), 86400);
            // Industries are appended, so a repeated callback would list each one twice.
            RecruitRelevanceStoreActivity.getIndustryItems(activity).addAll(RecruitRelevanceStoreActivity.getIndustryResp(activity).data);
            RecruitRelevanceStoreActivity.setIndustryAdapter(activity, new IndustryListAdapter(activity, activity, RecruitRelevanceStoreActivity.getIndustryItems(activity)));
            RecruitRelevanceStoreActivity.getIndustryListView(activity).setAdapter(RecruitRelevanceStoreActivity.getIndustryAdapter(activity));
        }
    }
}
