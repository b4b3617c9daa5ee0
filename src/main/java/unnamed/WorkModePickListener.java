/*
 * Offers three fixed work-mode options, type 34 with ids "0" to "2", in the activity's category
 * dialog under a fixed title, rebuilding the list on each click.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.WaitWorkActivity;

import java.util.ArrayList;

public final class WorkModePickListener implements View.OnClickListener
{
    final WaitWorkActivity activity;
    
    public WorkModePickListener(final WaitWorkActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final ArrayList<CategoryItemBean> list = new ArrayList<>();
        list.add(new CategoryItemBean(34, "0", "\u517c\u804c"));
        list.add(new CategoryItemBean(34, "1", "\u5168\u804c"));
        list.add(new CategoryItemBean(34, "2", "\u517c\u804c\u6216\u8005\u5168\u804c"));
        WaitWorkActivity.showCategoryDialog(this.activity, list, "\u5de5\u4f5c\u65b9\u5f0f");
    }
}
