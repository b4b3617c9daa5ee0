/*
 * Builds the fixed age-range choices on each click and shows them in the activity's category
 * dialog titled "年龄".
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.AddRecruitActivityV2;

import java.util.ArrayList;
import java.util.List;

public final class AgeRangeClickListener
        implements View.OnClickListener {
    final AddRecruitActivityV2 activity;

    public AgeRangeClickListener(AddRecruitActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        List list = new ArrayList();
        // Every item carries category type 3, unlike the 4, 5 and 11 used by the other pickers
        // here. Ids run "0" to "8" in list order, and "0" is the no-limit entry.
        list.add(new CategoryItemBean(3, "0", "不限"));
        list.add(new CategoryItemBean(3, "1", "18~22岁"));
        list.add(new CategoryItemBean(3, "2", "18~25岁"));
        list.add(new CategoryItemBean(3, "3", "18~28岁"));
        list.add(new CategoryItemBean(3, "4", "20~28岁"));
        list.add(new CategoryItemBean(3, "5", "22~28岁"));
        list.add(new CategoryItemBean(3, "6", "22~35岁"));
        list.add(new CategoryItemBean(3, "7", "35岁以上"));
        list.add(new CategoryItemBean(3, "8", "45岁以上"));
        AddRecruitActivityV2.showCategoryDialog(activity, list, "年龄");
    }
}
