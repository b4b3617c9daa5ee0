/*
 * Offers four fixed current-status options, all tagged with type 33 and ids "0" to "3", in the
 * activity's category dialog under a fixed title.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.WaitWorkActivity;

import java.util.ArrayList;

public final class CurrentStatusPickListener implements View.OnClickListener
{
    final WaitWorkActivity activity;
    
    public CurrentStatusPickListener(final WaitWorkActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final ArrayList<CategoryItemBean> list = new ArrayList<>();
        // The list is rebuilt on every click, so the ids and their order depend only on these
        // lines.
        list.add(new CategoryItemBean(33, "0", "\u5728\u6821\u751f"));
        list.add(new CategoryItemBean(33, "1", "\u5e94\u5c4a\u751f"));
        list.add(new CategoryItemBean(33, "2", "\u518d\u627e\u5de5\u4f5c"));
        list.add(new CategoryItemBean(33, "3", "\u5728\u4e0a\u73ed"));
        WaitWorkActivity.showCategoryDialog(this.activity, list, "\u76ee\u524d\u72b6\u6001");
    }
}
