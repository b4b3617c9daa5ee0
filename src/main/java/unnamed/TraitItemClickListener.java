/*
 * Flips the clicked trait's checked flag in the given list and refreshes the trait adapter. Only 0
 * counts as unchecked; any other value is treated as checked and becomes 0.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.custom.vg.list.OnItemClickListener;

import dy.bean.PersonalTraitItem;
import dy.job.PersonalityTraitActivity;

import java.util.List;

public final class TraitItemClickListener implements OnItemClickListener {
    final PersonalityTraitActivity activity;
    final List list;

    public TraitItemClickListener(PersonalityTraitActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (((PersonalTraitItem)list.get(position)).is_checked == 0) {
            ((PersonalTraitItem)list.get(position)).is_checked = 1;
        } else {
            ((PersonalTraitItem)list.get(position)).is_checked = 0;
        }
        // The adapter is given the activity's trait items, not the list held here. The toggle only
        // shows if both refer to the same item objects.
        PersonalityTraitActivity.getTraitAdapter(activity).notifyCustomListView(PersonalityTraitActivity.getTraitItems(activity));
        PersonalityTraitActivity.getTraitAdapter(activity).notifyDataSetChanged();
    }
}
