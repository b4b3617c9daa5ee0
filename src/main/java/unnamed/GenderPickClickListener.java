/*
 * Builds a two-entry gender list on each click, with code "0" for male (男) and "1" for female (女),
 * and hands it to the activity's category picker titled "gender" (性别).
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.RegisterActivity;

import java.util.ArrayList;
import java.util.List;

public final class GenderPickClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    public GenderPickClickListener(RegisterActivity outerInstance) {
        this.activity = outerInstance;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // A fresh list is built per click, so no picker state carries over between openings.
        List<CategoryItemBean> list = new ArrayList<>();
        list.add(new CategoryItemBean(0, "0", "男"));
        list.add(new CategoryItemBean(0, "1", "女"));
        RegisterActivity.showCategoryPicker(this.activity, list, "性别");
    }
}
