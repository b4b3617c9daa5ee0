/*
 * Builds a fixed list of eleven monthly salary ranges and shows it in the shared category dialog
 * under the expected-pay title.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.PersonalIntensionActivity;

import java.util.ArrayList;
import java.util.List;

public final class SalaryOptionsClickListener3 implements View.OnClickListener {
    final PersonalIntensionActivity activity;

    public SalaryOptionsClickListener3(PersonalIntensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every option is type 13. The pick handler removes "元/月" and splits on "~", so each name
        // must keep the "min~max元/月" form. Ids "0" to "10" follow list order, and the salary
        // branch does not read them.
        List options = new ArrayList();
        options.add(new CategoryItemBean(13, "0", "1000~2000元/月"));
        options.add(new CategoryItemBean(13, "1", "2000~3000元/月"));
        options.add(new CategoryItemBean(13, "2", "3000~4000元/月"));
        options.add(new CategoryItemBean(13, "3", "4000~5000元/月"));
        options.add(new CategoryItemBean(13, "4", "5000~6000元/月"));
        options.add(new CategoryItemBean(13, "5", "6000~7000元/月"));
        options.add(new CategoryItemBean(13, "6", "7000~8000元/月"));
        options.add(new CategoryItemBean(13, "7", "8000~9000元/月"));
        options.add(new CategoryItemBean(13, "8", "9000~10000元/月"));
        options.add(new CategoryItemBean(13, "9", "10000~15000元/月"));
        // Parses to 15000 and 20000, the same bounds that the open-ended case sets.
        options.add(new CategoryItemBean(13, "10", "15000~20000元/月"));
        PersonalIntensionActivity.showCategoryDialog(activity, options, "期望待遇");
    }
}
