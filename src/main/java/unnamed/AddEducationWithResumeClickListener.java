/*
 * Opens EducationDetailActivity for a new entry when clicked, using request code 50. The list
 * activity's resume id is passed under the "resumeid" extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.EducationDetailActivity;
import dy.job.EducationListActivity;

public final class AddEducationWithResumeClickListener implements View.OnClickListener {
   final EducationListActivity activity;
   
   public AddEducationWithResumeClickListener(EducationListActivity activity) {
      this.activity = activity;
   }
   
   public final void onClick(View view) {
         Intent intent = new Intent(activity, EducationDetailActivity.class);
         intent.putExtra("resumeid", EducationListActivity.getResumeId(activity));
         activity.startActivityForResult(intent, 50);
   }
}
