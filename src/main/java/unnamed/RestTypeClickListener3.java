package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.dz.MoreSelectActivity;

import java.util.ArrayList;
import java.util.List;

public final class RestTypeClickListener3 implements View.OnClickListener {

    final MoreSelectActivity activity;

    public RestTypeClickListener3(MoreSelectActivity selectActivity) {
        activity = selectActivity;
    }

    @Override
    public final void onClick(View v) {
        // Fresh list on every click; codes "0" to "3" follow list order and all items share first
        // argument 5.
        List items = new ArrayList();
        items.add(new CategoryItemBean(5, "0", "单休"));
        items.add(new CategoryItemBean(5, "1", "双休"));
        items.add(new CategoryItemBean(5, "2", "自由调休"));
        items.add(new CategoryItemBean(5, "3", "其他"));
        MoreSelectActivity.showCategoryListDialog(activity, items, "休息方式");
    }
}
