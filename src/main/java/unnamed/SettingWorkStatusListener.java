/*
 * Offers the two work-status choices in a category dialog with a fixed title. The options carry
 * ids "0" and "1", and each has 0 as its first value.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.SettingActivity;

import java.util.ArrayList;
import java.util.List;

public final class SettingWorkStatusListener implements View.OnClickListener {
    private final SettingActivity activity;

    public SettingWorkStatusListener(final SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        List<CategoryItemBean> categoryItems = new ArrayList<>();
        categoryItems.add(new CategoryItemBean(0, "0", "我在找工作"));
        categoryItems.add(new CategoryItemBean(0, "1", "我已经找到工作"));
        SettingActivity.showCategoryDialog(this.activity, categoryItems, "工作状态");
    }
}
