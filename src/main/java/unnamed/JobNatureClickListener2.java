/*
 * Offers a two-item job-nature dialog: full-time with id "1" and part-time with id "2", both type
 * 0. When the stored "is_sloth" flag is true, clicks do nothing. The type-0 branch of the category
 * pick handler matches exactly these ids and labels.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.PersonalIntensionActivity;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public final class JobNatureClickListener2 implements View.OnClickListener {
    final PersonalIntensionActivity activity;

    public JobNatureClickListener2(PersonalIntensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!SharedPreferenceUtil.getInfoBoolean(activity, "is_sloth", false)) {
            List categories = new ArrayList();
            categories.add(new CategoryItemBean(0, "1", "全职"));
            categories.add(new CategoryItemBean(0, "2", "兼职"));
            PersonalIntensionActivity.showCategoryDialog(activity, categories, "工作性质");
        }
    }
}
