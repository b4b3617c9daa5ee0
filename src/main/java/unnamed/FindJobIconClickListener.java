/*
 * Handles a tap on an icon cell: it saves the fragment's current city id and name to shared
 * preferences, then opens a screen chosen by the item's title.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.bean.FindJobIconItem;
import dy.dz.AllPositionAcitvity;
import dy.fragment.FindJobFragment;
import dy.job.JobListActivity;
import dy.util.SharedPreferenceUtil;

final class FindJobIconClickListener implements View.OnClickListener {
    final FindJobIconAdapter adapter;
    final FindJobIconItem item;

    FindJobIconClickListener(FindJobIconAdapter findJobIconAdapter, FindJobIconItem findJobIconItem) {
        this.adapter = findJobIconAdapter;
        this.item = findJobIconItem;
    }

    @Override
    public final void onClick(View view) {
        // Written on every tap, before the branch below, so it happens for both destinations.
        SharedPreferenceUtil.putInfoString(this.adapter.fragment.context, "selectCityId",
                FindJobFragment.getCityId(this.adapter.fragment));
        SharedPreferenceUtil.putInfoString(this.adapter.fragment.context, "selectCityName",
                FindJobFragment.getCityName(this.adapter.fragment));
        // A title of 全部 opens the all-positions screen tagged from=findJob; any other title, null
        // included, opens the job list with the item's industry and position ids.
        if (!TextUtils.equals("全部", this.item.title)) {
            Intent intent = new Intent(this.adapter.fragment.activity, JobListActivity.class);
            intent.putExtra("city_name", FindJobFragment.getCityName(this.adapter.fragment));
            intent.putExtra("industryId", this.item.industry_id);
            intent.putExtra("positionid", this.item.position_id);
            // E.g. a cell titled 附近 opens the job list with title 全部, while any other title is
            // passed through unchanged.
            if ("附近".equals(this.item.title)) {
                intent.putExtra("title", "全部");
            } else {
                intent.putExtra("title", this.item.title);
            }
            this.adapter.fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(this.adapter.fragment.activity, AllPositionAcitvity.class);
            intent.putExtra("from", "findJob");
            this.adapter.fragment.startActivity(intent);
        }
    }
}
