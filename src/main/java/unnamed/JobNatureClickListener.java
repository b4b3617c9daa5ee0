/*
 * Opens the job nature picker with two fixed options, but only when the stored "is_sloth"
 * preference is false.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.OneKeyJobSearchActivity;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择工作性质
 */
public final class JobNatureClickListener implements View.OnClickListener {
    final OneKeyJobSearchActivity activity;

    public JobNatureClickListener(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // When "is_sloth" is true, the click does nothing, so this field cannot be changed while
        // that preference is set.
        if (!SharedPreferenceUtil.getInfoBoolean(activity, "is_sloth", false)) {
            List<CategoryItemBean> jobNatureList = new ArrayList<CategoryItemBean>();
            // Each option has type 0 and a string id: "1" for full-time and "2" for part-time.
            // JobNatureItemClickListener later writes this id to the activity's work type.
            CategoryItemBean job1 = new CategoryItemBean(0, "1", "全职");
            jobNatureList.add(job1);
            CategoryItemBean job2 = new CategoryItemBean(0, "2", "兼职");
            jobNatureList.add(job2);
            OneKeyJobSearchActivity.showCategoryPicker(activity, jobNatureList, "工作性质");
        }
    }
}
