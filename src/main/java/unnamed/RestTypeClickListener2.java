/*
 * Shows the editor's category picker titled 休息方式 with three rest-type choices.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.EditRecruitActivity;

import java.util.ArrayList;
import java.util.List;

public final class RestTypeClickListener2 implements View.OnClickListener {
    final EditRecruitActivity activity;

    public RestTypeClickListener2(EditRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        List<CategoryItemBean> items = new ArrayList<>();
        // Each item shares the first argument 5 and carries a string key from "0" to "2" in list
        // order next to its label.
        items.add(new CategoryItemBean(5, "0", "单休"));
        items.add(new CategoryItemBean(5, "1", "双休"));
        items.add(new CategoryItemBean(5, "2", "自由调休"));
        EditRecruitActivity.showCategoryPicker(activity, items, "休息方式");
    }
}
