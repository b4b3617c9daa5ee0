/*
 * Offers eleven fixed salary ranges, type 13 with ids "0" to "10", in the activity's category
 * dialog under a fixed title.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.WaitWorkActivity;

import java.util.ArrayList;

public final class ExpectedSalaryPickListener implements View.OnClickListener
{
    final WaitWorkActivity activity;
    
    public ExpectedSalaryPickListener(final WaitWorkActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final ArrayList<CategoryItemBean> list = new ArrayList<>();
        // Each label is min~max followed by a unit suffix. ResumeSubmitListener strips that suffix
        // and splits on "~", so "1000~2000" plus the suffix yields min "1000" and max "2000"; new
        // labels must keep this form.
        list.add(new CategoryItemBean(13, "0", "1000~2000\u5143/\u6708"));
        list.add(new CategoryItemBean(13, "1", "2000~3000\u5143/\u6708"));
        list.add(new CategoryItemBean(13, "2", "3000~4000\u5143/\u6708"));
        list.add(new CategoryItemBean(13, "3", "4000~5000\u5143/\u6708"));
        list.add(new CategoryItemBean(13, "4", "5000~6000\u5143/\u6708"));
        list.add(new CategoryItemBean(13, "5", "6000~7000\u5143/\u6708"));
        list.add(new CategoryItemBean(13, "6", "7000~8000\u5143/\u6708"));
        list.add(new CategoryItemBean(13, "7", "8000~9000\u5143/\u6708"));
        list.add(new CategoryItemBean(13, "8", "9000~10000\u5143/\u6708"));
        list.add(new CategoryItemBean(13, "9", "10000~15000\u5143/\u6708"));
        list.add(new CategoryItemBean(13, "10", "15000~20000\u5143/\u6708"));
        WaitWorkActivity.showCategoryDialog(this.activity, list, "\u671f\u671b\u5f85\u9047");
    }
}
