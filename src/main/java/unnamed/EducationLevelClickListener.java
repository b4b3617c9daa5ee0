/*
 * On click, builds four type-8 category items with codes "1" to "4", each named by a string
 * resource. It then asks EducationDetailActivity to show them in a category dialog whose title is
 * another resource string. Type 8 is the only type CategoryPickListener3 acts on.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.EducationDetailActivity;

import java.util.ArrayList;
import java.util.List;

public final class EducationLevelClickListener implements View.OnClickListener {
   final EducationDetailActivity activity;
   
   public EducationLevelClickListener(EducationDetailActivity activity) {
      this.activity = activity;
   }
   
   public final void onClick(View view) {
      List list = new ArrayList();
      list.add(new CategoryItemBean(8, "1", this.activity.getString(2131689691)));
      list.add(new CategoryItemBean(8, "2", this.activity.getString(2131689760)));
      list.add(new CategoryItemBean(8, "3", this.activity.getString(2131690063)));
      list.add(new CategoryItemBean(8, "4", this.activity.getString(2131689656)));
      EducationDetailActivity.showCategoryDialog(this.activity, list, this.activity.getString(2131690058));
   }
}
