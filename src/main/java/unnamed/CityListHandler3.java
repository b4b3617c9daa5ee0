/*
 * Fills IntentCityActivity from a loaded city list response, which is stored on the activity
 * first. Group 0 of the response supplies the hot cities for the grid. Every later group is
 * flattened into the main city list, which is turned into sort models, wrapped in a SortAdapter
 * and sorted with the activity's pinyin comparator. On failure, only the error text is shown as a
 * toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.adapter.SortAdapter;
import dy.bean.CityListResp;
import dy.job.IntentCityActivity;
import dy.util.MentionUtil;

import java.util.Collections;

public final class CityListHandler3
    extends Handler
{

    public CityListHandler3(IntentCityActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        IntentCityActivity.setCityListResp(activity, (CityListResp)msg.obj);
        if(IntentCityActivity.getCityListResp(activity).success == 1)
        {
            // i starts at 1 so group 0 stays out of the main list: with groups of 5, 3 and 4
            // items, the main list gains 7 and the hot grid gains 5. Items are appended to lists
            // the activity already holds, and nothing here clears them.
            for(int i = 1; i < IntentCityActivity.getCityListResp(activity).list.size(); i++)
            {
                for(int j = 0; j < IntentCityActivity.getCityListResp(activity).list.get(i).list.size(); j++)
                    IntentCityActivity.getCityItems(activity).add(IntentCityActivity.getCityListResp(activity).list.get(i).list.get(j));

            }

            IntentCityActivity.setSortModels(activity, IntentCityActivity.buildSortModels(activity, IntentCityActivity.getCityItems(activity)));
            IntentCityActivity.setSortAdapter(activity, new SortAdapter(activity, IntentCityActivity.getSortModels(activity)));
            IntentCityActivity.getCityListView(activity).addHeaderView(IntentCityActivity.getHeaderView(activity));
            IntentCityActivity.getCityListView(activity).setAdapter(IntentCityActivity.getSortAdapter(activity));
            // Sorts in place the same list object that was passed to the SortAdapter constructor
            // above.
            Collections.sort(IntentCityActivity.getSortModels(activity), IntentCityActivity.getPinyinComparator(activity));
            for(int j = 0; j < IntentCityActivity.getCityListResp(activity).list.get(0).list.size(); j++)
                IntentCityActivity.getHotCityItems(activity).add(IntentCityActivity.getCityListResp(activity).list.get(0).list.get(j));

            IntentCityActivity.setGridAdapter(activity, new CityListAdapter5(activity, activity, IntentCityActivity.getHotCityItems(activity)));
            IntentCityActivity.getHotGrid(activity).setAdapter(IntentCityActivity.getGridAdapter(activity));
            IntentCityActivity.getHotGrid(activity).setEnabled(true);
            IntentCityActivity.getHotGrid(activity).setFocusable(true);
            return;
        } else
        {
            MentionUtil.showToast(activity, IntentCityActivity.getCityListResp(activity).error);
            return;
        }
    }

    final IntentCityActivity activity;
}
