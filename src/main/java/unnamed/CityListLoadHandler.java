/*
 * Builds the city picker from a loaded CityListResp. Group 0 of the response list feeds the
 * hot-city grid. Groups 1 and up are flattened into the activity's city items, turned into sort
 * models and shown in the main list below the two header views. The response is stored on the
 * activity first because every later step reads it back through getCityListResp.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.adapter.SortAdapter;
import dy.bean.CityListResp;
import dy.job.CityActivity;
import dy.util.MentionUtil;

import java.util.Collections;

public final class CityListLoadHandler extends Handler {
    final CityActivity activity;

    public CityListLoadHandler(CityActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        CityActivity.setCityListResp(this.activity, (CityListResp) msg.obj);
        if (CityActivity.getCityListResp(this.activity).success == 1) {
            // Starts at 1 because group 0 holds the hot cities used further down; for groups [hot,
            // A, B], only the cities of A and B go into the main list.
            for (int i = 1; i < CityActivity.getCityListResp(this.activity).list.size(); i++) {
                for (int j = 0; j < CityActivity.getCityListResp(this.activity).list.get(i).list.size(); j++) {
                    CityActivity.getCityItems(this.activity).add(CityActivity.getCityListResp(this.activity).list.get(i).list.get(j));
                }
            }
            CityActivity.setSortedCities(this.activity, CityActivity.toSortModels(this.activity, CityActivity.getCityItems(this.activity)));
            CityActivity.setAdapter(this.activity, new SortAdapter(this.activity, CityActivity.getSortedCities(this.activity)));
            // Headers are added before setAdapter, which older ListView versions require for
            // header views to appear.
            CityActivity.getCityListView(this.activity).addHeaderView(CityActivity.getHeaderView(this.activity));
            CityActivity.getCityListView(this.activity).addHeaderView(CityActivity.getHotCityView(this.activity));
            CityActivity.getCityListView(this.activity).setAdapter(CityActivity.getAdapter(this.activity));
            // The sorted list is ordered with the activity's pinyin comparator.
            Collections.sort(CityActivity.getSortedCities(this.activity), CityActivity.getPinyinComparator(this.activity));
            // Needs the response list to contain at least one group, because index 0 is read here
            // unconditionally.
            for (int i2 = 0; i2 < CityActivity.getCityListResp(this.activity).list.get(0).list.size(); i2++) {
                CityActivity.getSearchResults(this.activity).add(CityActivity.getCityListResp(this.activity).list.get(0).list.get(i2));
            }
            // The hot-city adapter gets the activity both as its owner and as its context.
            CityActivity.setHotCityAdapter(this.activity, new HotCityAdapter(this.activity, this.activity, CityActivity.getSearchResults(this.activity)));
            CityActivity.getHotCityGrid(this.activity).setAdapter(CityActivity.getHotCityAdapter(this.activity));
            // The grid is enabled and made focusable only once its adapter is in place.
            CityActivity.getHotCityGrid(this.activity).setEnabled(true);
            CityActivity.getHotCityGrid(this.activity).setFocusable(true);
            return;
        }
        // On failure nothing is built; only the error text is toasted.
        MentionUtil.showToast(this.activity, CityActivity.getCityListResp(this.activity).error);
    }
}
