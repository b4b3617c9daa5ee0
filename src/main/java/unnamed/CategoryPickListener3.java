/*
 * Handles a pick from a category dialog on EducationDetailActivity. For a type-8 item, the item's
 * name is shown animated in the activity's title view, using a color from resources. The dialog is
 * cancelled whatever the type.
 */
package unnamed;

import android.app.Dialog;

import dy.adapter.CategoryAdapter.ItemClickEvent;
import dy.bean.CategoryItemBean;
import dy.job.EducationDetailActivity;

public final class CategoryPickListener3 implements ItemClickEvent {
   final EducationDetailActivity activity;
   final Dialog dialog;
   
   public CategoryPickListener3(EducationDetailActivity activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }
   
   public final void eventType(CategoryItemBean data) {
      data.name.equals(this.activity.getString(2131689669));
      int color = this.activity.getResources().getColor(2131099968);
      // Type 8 is the type EducationLevelClickListener gives every level choice. Items of any
      // other type only close the dialog.
      if(data.type == 8) {
    	  EducationDetailActivity.showAnimatedText(activity, EducationDetailActivity.getTitleValue(activity), data.name, color);
      }

      this.dialog.cancel();
   }
}
