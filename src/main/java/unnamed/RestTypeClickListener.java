/*
 * Shows the three rest-arrangement choices (one day off, two days off, flexible) as category type
 * 5, with ids "0" to "2", in the activity's category dialog titled "休息方式".
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.AddRecruitActivityV2;

import java.util.ArrayList;
import java.util.List;

public final class RestTypeClickListener
        implements View.OnClickListener {
    final AddRecruitActivityV2 activity;

    public RestTypeClickListener(AddRecruitActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        List list = new ArrayList();
        list.add(new CategoryItemBean(5, "0", "单休"));
        list.add(new CategoryItemBean(5, "1", "双休"));
        list.add(new CategoryItemBean(5, "2", "自由调休"));
        AddRecruitActivityV2.showCategoryDialog(activity, list, "休息方式");
    }
}
