/*
 * On click, builds two language options under category 11: 普通话 (Mandarin) with id "0" and 英语
 * (English) with id "1". It passes them with the title "语言" to
 * MoreSelectActivity.showCategoryListDialog. Unlike most lists here, it has no 不限 entry.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.MoreSelectActivity;

import java.util.ArrayList;
import java.util.List;

public final class LanguageClickListener implements View.OnClickListener {

    final MoreSelectActivity activity;

    public LanguageClickListener(MoreSelectActivity selectActivity) {
        activity = selectActivity;
    }

    @Override
    public final void onClick(View v) {
        List items = new ArrayList();
        items.add(new CategoryItemBean(11, "0", "普通话"));
        items.add(new CategoryItemBean(11, "1", "英语"));
        MoreSelectActivity.showCategoryListDialog(activity, items, "语言");
    }
}
