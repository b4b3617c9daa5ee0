/*
 * Offers the base-salary choices: each click builds eight CategoryItemBean entries and hands them,
 * with an escaped title, to AddRecruitActivityV2.showCategoryDialog.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.AddRecruitActivityV2;

import java.util.ArrayList;
import java.util.List;

public final class BaseSalaryClickListener implements android.view.View.OnClickListener {
    final AddRecruitActivityV2 activity;

    public BaseSalaryClickListener(AddRecruitActivityV2 activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every item gets 1 as its first argument, the type that CategoryItemSelectListener routes
        // to the base-treatment view and field. The second argument runs "0" to "7" in list order,
        // so "3" labels "8000~10000".
        List list = new ArrayList();
        list.add(new CategoryItemBean(1, "0", "2000~3000\u5143/\u6708"));
        list.add(new CategoryItemBean(1, "1", "3000~5000\u5143/\u6708"));
        list.add(new CategoryItemBean(1, "2", "5000~8000\u5143/\u6708"));
        list.add(new CategoryItemBean(1, "3", "8000~10000\u5143/\u6708"));
        list.add(new CategoryItemBean(1, "4", "10000~12000\u5143/\u6708"));
        list.add(new CategoryItemBean(1, "5", "12000~15000\u5143/\u6708"));
        list.add(new CategoryItemBean(1, "6", "15000~18000\u5143/\u6708"));
        list.add(new CategoryItemBean(1, "7", "18000~20000\u5143/\u6708"));
        AddRecruitActivityV2.showCategoryDialog(activity, list, "\u57FA\u672C\u85AA\u8D44");
    }
}
