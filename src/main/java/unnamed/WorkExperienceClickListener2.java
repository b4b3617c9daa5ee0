/*
 * Shows the editor's category picker titled 工作经验 with six work-experience choices, rebuilt on each
 * click.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.EditRecruitActivity;

import java.util.ArrayList;
import java.util.List;

public final class WorkExperienceClickListener2 implements View.OnClickListener {
    final EditRecruitActivity activity;

    public WorkExperienceClickListener2(EditRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        List<CategoryItemBean> items = new ArrayList<>();
        // Keys run from "0" to "5" in order, but labels skip values: key "4" is 5年 and key "5" is
        // 10年及以上, so a key's number is not its number of years.
        items.add(new CategoryItemBean(4, "0", "不限"));
        items.add(new CategoryItemBean(4, "1", "1年"));
        items.add(new CategoryItemBean(4, "2", "2年"));
        items.add(new CategoryItemBean(4, "3", "3年"));
        items.add(new CategoryItemBean(4, "4", "5年"));
        items.add(new CategoryItemBean(4, "5", "10年及以上"));
        EditRecruitActivity.showCategoryPicker(activity, items, "工作经验");
    }
}
