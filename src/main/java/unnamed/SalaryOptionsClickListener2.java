/*
 * Builds the fixed list of salary ranges and shows it in the detail screen's category dialog,
 * titled with the salary label.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.ExperienceDetailActivity;

import java.util.ArrayList;
import java.util.List;

public final class SalaryOptionsClickListener2 implements View.OnClickListener {
    final ExperienceDetailActivity activity;

    public SalaryOptionsClickListener2(ExperienceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List<CategoryItemBean> list = new ArrayList<>();
        // Each option has type 8, which SalaryItemSelectedListener checks, and ids 2 to 7 in
        // ascending range order. The display name, not the id, is the text that ends up in the
        // treatment view and is then sent as treatment by the save.
        list.add(new CategoryItemBean(8, "2", "1000及以下"));
        list.add(new CategoryItemBean(8, "3", "1000~2000"));
        list.add(new CategoryItemBean(8, "4", "2000~4000"));
        list.add(new CategoryItemBean(8, "5", "4000~6000"));
        list.add(new CategoryItemBean(8, "6", "6000~8000"));
        list.add(new CategoryItemBean(8, "7", "8000及以上"));
        ExperienceDetailActivity.showCategoryDialog(this.activity, list, "薪资");
    }
}
