/*
 * Opens the head-count choice by building eight items with first argument 0, the type that
 * CategoryItemSelectListener routes to the head-count view and field, and passing them to
 * showCategoryDialog.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.AddRecruitActivityV2;

import java.util.ArrayList;
import java.util.List;

public final class HeadCountClickListener implements android.view.View.OnClickListener {

    final AddRecruitActivityV2 activity;

    public HeadCountClickListener(AddRecruitActivityV2 activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        List list = new ArrayList();
        list.add(new CategoryItemBean(0, "0", "\u82E5\u5E72\u540D"));
        list.add(new CategoryItemBean(0, "1", "1\u540D"));
        list.add(new CategoryItemBean(0, "2", "2\u540D"));
        list.add(new CategoryItemBean(0, "3", "3\u540D"));
        // Second arguments are list positions, not counts: "4" labels 5, and "5" labels 10.
        list.add(new CategoryItemBean(0, "4", "5\u540D"));
        list.add(new CategoryItemBean(0, "5", "10\u540D"));
        list.add(new CategoryItemBean(0, "6", "15\u540D"));
        list.add(new CategoryItemBean(0, "7", "30\u540D"));
        AddRecruitActivityV2.showCategoryDialog(activity, list, "\u62DB\u8058\u4EBA\u6570");
    }
}
