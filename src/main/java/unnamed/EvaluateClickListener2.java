/*
 * Opens the evaluation list for the current job when clicked. It passes the job id plus the
 * company and job titles read from the activity's loaded detail, so that detail must be set before
 * this listener can run.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.EvaluateListActivity;
import dy.job.JobDetailActivityNewSecond;

public final class EvaluateClickListener2 implements View.OnClickListener {
   final JobDetailActivityNewSecond activity;

   public EvaluateClickListener2(JobDetailActivityNewSecond activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent(this.activity, EvaluateListActivity.class);
      intent.putExtra("jobId", JobDetailActivityNewSecond.getJobId(this.activity));
      intent.putExtra("company_title", JobDetailActivityNewSecond.getDetail(this.activity).list.company_title);
      intent.putExtra("job_title", JobDetailActivityNewSecond.getDetail(this.activity).list.job_title);
      this.activity.startActivity(intent);
   }
}
