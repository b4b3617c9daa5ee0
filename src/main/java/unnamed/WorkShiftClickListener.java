/*
 * Shows the alternate category picker titled 工作时间 with four shift choices keyed "0" to "3", each
 * sharing the first argument 11.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.EditRecruitActivity;

import java.util.ArrayList;
import java.util.List;

public final class WorkShiftClickListener implements View.OnClickListener {
    final EditRecruitActivity activity;

    public WorkShiftClickListener(EditRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        List<CategoryItemBean> items = new ArrayList<>();
        items.add(new CategoryItemBean(11, "0", "白班"));
        items.add(new CategoryItemBean(11, "1", "晚班"));
        items.add(new CategoryItemBean(11, "2", "两班倒"));
        items.add(new CategoryItemBean(11, "3", "三班倒"));
        // This calls showCategoryPickerAlt, unlike the rest-type and experience listeners, which
        // call showCategoryPicker.
        EditRecruitActivity.showCategoryPickerAlt(activity, items, "工作时间");
    }
}
