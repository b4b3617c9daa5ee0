/*
 * Opens the gender choice: each click builds three items with first argument 2, the type that
 * CategoryItemSelectListener routes to the gender view and field.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.AddRecruitActivityV2;

import java.util.ArrayList;
import java.util.List;

public final class GenderClickListener implements android.view.View.OnClickListener {

    final AddRecruitActivityV2 activity;

    public GenderClickListener(AddRecruitActivityV2 activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        List list = new ArrayList();
        // This first name is the same escaped string CategoryItemSelectListener tests, so picking
        // it is painted in that listener's first colour.
        list.add(new CategoryItemBean(2, "0", "\u4E0D\u9650"));
        list.add(new CategoryItemBean(2, "1", "\u5973"));
        list.add(new CategoryItemBean(2, "2", "\u7537"));
        AddRecruitActivityV2.showCategoryDialog(activity, list, "\u6027\u522B");
    }
}
