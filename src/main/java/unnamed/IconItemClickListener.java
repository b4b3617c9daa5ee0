/*
 * Handles a tap on one icon of the fragment's icon grid. It first saves the fragment's current
 * city. Then it opens either the merchant list for that icon's group or, for one fixed title,
 * MoreMerchantActivity with the city id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.FindJobIconItem;
import dy.fragment.FindJobFragment;
import dy.job.MerchantListActivity;
import dy.job.MoreMerchantActivity;
import dy.util.SharedPreferenceUtil;

import java.util.List;

public final class IconItemClickListener implements View.OnClickListener {
    final FindJobFragment fragment;
    /**
     * The list and position locate the entry whose group fields fill the merchant list intent. The
     * item field is only checked for its title.
     */
    final List list;
    final int position;
    final FindJobIconItem item;

    public IconItemClickListener(FindJobFragment findJobFragment, List mlist, int index, FindJobIconItem iconItem) {
        position = index;
        fragment = findJobFragment;
        list = mlist;
        item=iconItem;
    }

    @Override
    public final void onClick(View v) {
        // The city is saved on every tap, whichever screen then opens.
        SharedPreferenceUtil.putInfoString(fragment.context, "selectCityId", FindJobFragment.getCityId(fragment));
        SharedPreferenceUtil.putInfoString(fragment.context, "selectCityName", FindJobFragment.getCityName(fragment));
        Intent intent = new Intent(fragment.activity, MerchantListActivity.class);
        intent.putExtra("id", ((FindJobIconItem) list.get(position)).group_id);
        intent.putExtra("title", ((FindJobIconItem) list.get(position)).group_title);
        intent.putExtra("industryId", ((FindJobIconItem) list.get(position)).industry_id);
        // Comparing from the constant side means a null group_title simply takes the merchant list
        // branch.
        if ("更多".equals(item.group_title)) {
            Intent intent1 = new Intent(fragment.activity, MoreMerchantActivity.class);
            intent1.putExtra("city_id", FindJobFragment.getCityId(fragment));
            fragment.startActivity(intent1);
        } else {
            fragment.startActivity(intent);
        }
    }
}
