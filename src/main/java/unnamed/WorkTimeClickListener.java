/*
 * Shows the four shift choices (day, night, two-shift and three-shift rotation) as category type
 * 11 with ids "0" to "3". They open in the activity's merchant dialog, titled "工作时间", rather than
 * the category dialog the other pickers use.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.AddRecruitActivityV2;

import java.util.ArrayList;
import java.util.List;

public final class WorkTimeClickListener
        implements View.OnClickListener {
    final AddRecruitActivityV2 activity;

    public WorkTimeClickListener(AddRecruitActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        List list = new ArrayList();
        list.add(new CategoryItemBean(11, "0", "白班"));
        list.add(new CategoryItemBean(11, "1", "晚班"));
        list.add(new CategoryItemBean(11, "2", "两班倒"));
        list.add(new CategoryItemBean(11, "3", "三班倒"));
        AddRecruitActivityV2.showMerchantDialog(activity, list, "工作时间");
    }
}
