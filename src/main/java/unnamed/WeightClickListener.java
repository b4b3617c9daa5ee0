/*
 * On click, builds nine weight options under category 7, with ids "0" (不限) to "8". It passes them
 * with the title "体重" to MoreSelectActivity.showCategoryListDialog.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.MoreSelectActivity;

import java.util.ArrayList;
import java.util.List;

public final class WeightClickListener implements View.OnClickListener {

    final MoreSelectActivity activity;

    public WeightClickListener(MoreSelectActivity selectActivity) {
        activity = selectActivity;
    }

    @Override
    public final void onClick(View v) {
        List items = new ArrayList();
        // The ranges overlap, for example 40~45公斤 and 40~50公斤. Id "8" is the open-ended 70公斤以上
        // (over 70 kg).
        items.add(new CategoryItemBean(7, "0", "不限"));
        items.add(new CategoryItemBean(7, "1", "40~45公斤"));
        items.add(new CategoryItemBean(7, "2", "40~50公斤"));
        items.add(new CategoryItemBean(7, "3", "45~50公斤"));
        items.add(new CategoryItemBean(7, "4", "50~60公斤"));
        items.add(new CategoryItemBean(7, "5", "50~65公斤"));
        items.add(new CategoryItemBean(7, "6", "55~65公斤"));
        items.add(new CategoryItemBean(7, "7", "60~70公斤"));
        items.add(new CategoryItemBean(7, "8", "70公斤以上"));
        MoreSelectActivity.showCategoryListDialog(activity, items, "体重");
    }
}
