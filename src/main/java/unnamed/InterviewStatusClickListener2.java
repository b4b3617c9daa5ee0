/*
 * Opens the interview status screen for the current job when clicked. It hands over only the
 * interview id, taken from the activity's loaded detail.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.InterviewStatusActivity;
import dy.job.JobDetailActivityNewSecond;

public final class InterviewStatusClickListener2 implements View.OnClickListener {
   final JobDetailActivityNewSecond activity;

   public InterviewStatusClickListener2(JobDetailActivityNewSecond activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent(this.activity, InterviewStatusActivity.class);
      intent.putExtra("interview_id", JobDetailActivityNewSecond.getDetail(this.activity).list.interview_id);
      this.activity.startActivity(intent);
   }
}
