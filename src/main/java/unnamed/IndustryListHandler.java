/*
 * Receives the industry list response for the relevance store screen and stores it on the
 * activity. When the code is 1 and data is present, it appends the items to the activity's
 * industry list, builds a new IndustryListAdapter2 over that list and sets it on the industry list
 * view.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.DzIndustryResp;
import dy.dz.RelevanceStoreActivity;

public final class IndustryListHandler extends Handler
{

    public IndustryListHandler(RelevanceStoreActivity activity)
    {
        super();
        this.activity = activity;
    }

    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        RelevanceStoreActivity.setIndustryResp(activity, (DzIndustryResp)message.obj);
        // A response with another code or no data is still stored, but the list and the view stay
        // unchanged.
        if (RelevanceStoreActivity.getIndustryResp(activity).code == 1 && RelevanceStoreActivity.getIndustryResp(activity).data != null)
        {
            // Items are appended, so a second successful response adds to the earlier ones, and
            // the list view gets a newly built adapter each time.
            RelevanceStoreActivity.getIndustryList(activity).addAll(RelevanceStoreActivity.getIndustryResp(activity).data);
            RelevanceStoreActivity.setIndustryAdapter(activity, new IndustryListAdapter2(activity, activity, RelevanceStoreActivity.getIndustryList(activity)));
            RelevanceStoreActivity.getIndustryListView(activity).setAdapter(RelevanceStoreActivity.getIndustryAdapter(activity));
        }
    }

    final RelevanceStoreActivity activity;
}
