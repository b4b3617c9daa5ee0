/*
 * Shows the fixed work-experience choices, each as category type 4, in the activity's category
 * dialog titled "工作经验".
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.AddRecruitActivityV2;

import java.util.ArrayList;
import java.util.List;

public final class WorkExperienceClickListener
        implements View.OnClickListener {
    final AddRecruitActivityV2 activity;

    public WorkExperienceClickListener(AddRecruitActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        List list = new ArrayList();
        // Ids "0" to "5" follow list order while the labels skip values: id "4" is five years and
        // id "5" is ten years or more, so an id is not a count of years.
        list.add(new CategoryItemBean(4, "0", "不限"));
        list.add(new CategoryItemBean(4, "1", "1年"));
        list.add(new CategoryItemBean(4, "2", "2年"));
        list.add(new CategoryItemBean(4, "3", "3年"));
        list.add(new CategoryItemBean(4, "4", "5年"));
        list.add(new CategoryItemBean(4, "5", "10年及以上"));
        AddRecruitActivityV2.showCategoryDialog(activity, list, "工作经验");
    }
}
