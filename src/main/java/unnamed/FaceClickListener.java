/*
 * On click, builds four appearance options under category 8, with ids "0" (不限) to "3". It passes
 * them with the title "面貌" to MoreSelectActivity.showCategoryListDialog.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.MoreSelectActivity;

import java.util.ArrayList;
import java.util.List;

public final class FaceClickListener implements View.OnClickListener {

    final MoreSelectActivity activity;

    public FaceClickListener(MoreSelectActivity selectActivity) {
        activity = selectActivity;
    }

    @Override
    public final void onClick(View v) {
        // A new list is made for every click, so the call never receives items added on an earlier
        // click.
        List items = new ArrayList();
        items.add(new CategoryItemBean(8, "0", "不限"));
        items.add(new CategoryItemBean(8, "1", "五官端正"));
        items.add(new CategoryItemBean(8, "2", "形象气质佳"));
        items.add(new CategoryItemBean(8, "3", "瓜子脸"));
        MoreSelectActivity.showCategoryListDialog(activity, items, "面貌");
    }
}
