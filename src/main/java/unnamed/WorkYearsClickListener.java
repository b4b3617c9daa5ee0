/*
 * Builds a fixed list of twelve work-experience choices on every click and shows it in the
 * activity's list dialog titled "工作经验".
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.InputPersonalInitActivity;

import java.util.ArrayList;
import java.util.List;

public final class WorkYearsClickListener implements View.OnClickListener {

    final InputPersonalInitActivity activity;

    public WorkYearsClickListener(InputPersonalInitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every item gets first argument 2, an id string and a label. Ids run from "0" to "11":
        // "0" is labelled as no experience and "11" as more than ten years. The id therefore
        // equals the year count only for "1" through "10".
        List items = new ArrayList();
        items.add(new CategoryItemBean(2, "0", "无经验"));
        items.add(new CategoryItemBean(2, "1", "1年"));
        items.add(new CategoryItemBean(2, "2", "2年"));
        items.add(new CategoryItemBean(2, "3", "3年"));
        items.add(new CategoryItemBean(2, "4", "4年"));
        items.add(new CategoryItemBean(2, "5", "5年"));
        items.add(new CategoryItemBean(2, "6", "6年"));
        items.add(new CategoryItemBean(2, "7", "7年"));
        items.add(new CategoryItemBean(2, "8", "8年"));
        items.add(new CategoryItemBean(2, "9", "9年"));
        items.add(new CategoryItemBean(2, "10", "10年"));
        items.add(new CategoryItemBean(2, "11", "10年以上"));
        InputPersonalInitActivity.showListDialog(activity, items, "工作经验");
    }
}
