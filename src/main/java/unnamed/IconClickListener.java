/*
 * Handles a tap on one category icon in the FindJobNewFragment grid. It first saves the fragment's
 * current city id and name to shared preferences, then opens AllPositionAcitvity for the icon
 * titled 全部, or JobListActivity filtered by the icon's industry and position ids for any other
 * icon.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.bean.FindJobIconItem;
import dy.dz.AllPositionAcitvity;
import dy.fragment.FindJobNewFragment;
import dy.job.JobListActivity;
import dy.util.SharedPreferenceUtil;

final class IconClickListener implements View.OnClickListener {
    final IconGridAdapter adapter;
    final FindJobIconItem item;

    IconClickListener(IconGridAdapter adapter, FindJobIconItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Both city values are written before either branch, so they are stored whichever screen
        // opens.
        SharedPreferenceUtil.putInfoString(adapter.fragment.context, "selectCityId", FindJobNewFragment.getCityId(adapter.fragment));
        SharedPreferenceUtil.putInfoString(adapter.fragment.context, "selectCityName", FindJobNewFragment.getCityName(adapter.fragment));
        if (TextUtils.equals("全部", item.title)) {
            Intent intentAllPosition = new Intent(adapter.fragment.activity, AllPositionAcitvity.class);
            // The from extra is set to findJob only on this branch.
            intentAllPosition.putExtra("from", "findJob");
            adapter.fragment.startActivity(intentAllPosition);
            return;
        }
        Intent intent = new Intent(adapter.fragment.activity, JobListActivity.class);
        intent.putExtra("city_name", FindJobNewFragment.getCityName(adapter.fragment));
        intent.putExtra("industryId", item.industry_id);
        intent.putExtra("positionid", item.position_id);
        // The 附近 icon is sent with the title 全部, so JobListActivity never receives 附近 as a title;
        // every other icon keeps its own.
        if ("附近".equals(item.title)) {
            intent.putExtra("title", "全部");
        } else {
            intent.putExtra("title", item.title);
        }
        adapter.fragment.startActivity(intent);
    }
}
