/*
 * On click, builds six height options under category 6, with ids "0" (不限) to "5". It passes them
 * with the title "身高" to MoreSelectActivity.showCategoryListDialog.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.MoreSelectActivity;

import java.util.ArrayList;
import java.util.List;

public final class HeightClickListener implements View.OnClickListener {

    final MoreSelectActivity activity;

    public HeightClickListener(MoreSelectActivity selectActivity) {
        activity = selectActivity;
    }

    @Override
    public final void onClick(View v) {
        List items = new ArrayList();
        // The ranges overlap, for example 155cm~165cm and 158cm~168cm, so an id names one listed
        // option, not a separate band.
        items.add(new CategoryItemBean(6, "0", "不限"));
        items.add(new CategoryItemBean(6, "1", "155cm~165cm"));
        items.add(new CategoryItemBean(6, "2", "158cm~168cm"));
        items.add(new CategoryItemBean(6, "3", "165cm~170cm"));
        items.add(new CategoryItemBean(6, "4", "168cm~175cm"));
        items.add(new CategoryItemBean(6, "5", "170cm~185cm"));
        MoreSelectActivity.showCategoryListDialog(activity, items, "身高");
    }
}
