/*
 * A tap first saves the fragment's current city id and name to preferences. If the item's
 * group_title is "更多", it opens MoreMerchantActivity with the city id. Otherwise it opens
 * MerchantListActivity with the id, title and industry id of items.get(position).
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.FindJobIconItem;
import dy.fragment.FindJobNewFragment;
import dy.job.MerchantListActivity;
import dy.job.MoreMerchantActivity;
import dy.util.SharedPreferenceUtil;

import java.util.List;

public final class MerchantItemClickListener3 implements View.OnClickListener {
    final FindJobNewFragment fragment;
    /**
     * The list extras come from items.get(position), while the branch test reads item; the two
     * arrive as separate constructor arguments.
     */
    final List items;
    final int position;
    final FindJobIconItem item;

    public MerchantItemClickListener3(FindJobNewFragment fragment, List items, int position, FindJobIconItem item) {
        this.fragment = fragment;
        this.items = items;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Both preferences are written on every tap, in either branch, before any activity starts.
        SharedPreferenceUtil.putInfoString(this.fragment.context, "selectCityId", FindJobNewFragment.getCityId(this.fragment));
        SharedPreferenceUtil.putInfoString(this.fragment.context, "selectCityName", FindJobNewFragment.getCityName(this.fragment));
        Intent intent = new Intent(this.fragment.activity, MerchantListActivity.class);
        // The casts require items to hold a FindJobIconItem at position. Otherwise a
        // ClassCastException or IndexOutOfBoundsException is thrown.
        intent.putExtra("id", ((FindJobIconItem) this.items.get(this.position)).group_id);
        intent.putExtra("title", ((FindJobIconItem) this.items.get(this.position)).group_title);
        intent.putExtra("industryId", ((FindJobIconItem) this.items.get(this.position)).industry_id);
        // Putting the constant first means a null group_title goes to the list screen instead of
        // throwing.
        if ("更多".equals(this.item.group_title)) {
            Intent merchantListIntent = new Intent(this.fragment.activity, MoreMerchantActivity.class);
            merchantListIntent.putExtra("city_id", FindJobNewFragment.getCityId(fragment));
            this.fragment.startActivity(merchantListIntent);
        } else {
            this.fragment.startActivity(intent);
        }
    }
}
