/*
 * On click, builds five shift options with ids "0" to "4": 白班, 晚班, 两班倒, 三班倒 and 其他. It passes them
 * with the title "工作时间" to MoreSelectActivity.showSelectListDialog.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.MoreSelectActivity;

import java.util.ArrayList;
import java.util.List;

public final class WorkHoursClickListener implements View.OnClickListener {

    final MoreSelectActivity activity;

    public WorkHoursClickListener(MoreSelectActivity selectActivity) {
        activity = selectActivity;
    }

    @Override
    public final void onClick(View v) {
        // Every item has category 11. Unlike most lists here, none is a 不限 entry.
        List items = new ArrayList();
        items.add(new CategoryItemBean(11, "0", "白班"));
        items.add(new CategoryItemBean(11, "1", "晚班"));
        items.add(new CategoryItemBean(11, "2", "两班倒"));
        items.add(new CategoryItemBean(11, "3", "三班倒"));
        items.add(new CategoryItemBean(11, "4", "其他"));
        MoreSelectActivity.showSelectListDialog(activity, items, "工作时间");
    }
}
