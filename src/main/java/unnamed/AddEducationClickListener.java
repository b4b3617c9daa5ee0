/*
 * Opens EducationDetailActivity with a plain Intent when clicked. The request code 50 lets the
 * list activity recognise the result of this launch.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.EducationDetailActivity;
import dy.job.EducationListActivity;

public final class AddEducationClickListener implements View.OnClickListener {
   final EducationListActivity activity;
   
   public AddEducationClickListener(EducationListActivity activity) {
      this.activity = activity;
   }
   
   public final void onClick(View view) {
      Intent intent = new Intent(activity, EducationDetailActivity.class);
      activity.startActivityForResult(intent, 50);
   }
}
