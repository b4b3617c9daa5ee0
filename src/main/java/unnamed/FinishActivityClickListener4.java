/*
 * Closes the education list activity on click, without setting a result first.
 */
package unnamed;

import android.view.View;

import dy.job.EducationListActivity;

public final class FinishActivityClickListener4 implements View.OnClickListener {
   final EducationListActivity activity;
   
   public FinishActivityClickListener4(EducationListActivity activity) {
      this.activity = activity;
   }
   
   public final void onClick(View view) {
      this.activity.finish();
   }
}
