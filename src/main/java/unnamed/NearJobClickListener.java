/*
 * Opens the detail of a nearby job picked from the adapter's grid and closes the current detail
 * screen. It reads the job at the stored index from the activity's NearJobList. Its job id,
 * merchant id, title and position id go into a Bundle.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dy.job.JobDetailActivityNewFrist;
import dy.job.JobDetailActivityNewSecond;

final class NearJobClickListener implements View.OnClickListener {
   final NearJobAdapter adapter;
   final int position;

   NearJobClickListener(NearJobAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent(this.adapter.activity, JobDetailActivityNewFrist.class);
      Bundle bundle = new Bundle();
      bundle.putString("jobId", JobDetailActivityNewSecond.getDetail(this.adapter.activity).NearJobList.get(this.position).job_id);
      bundle.putString("merchant_id", JobDetailActivityNewSecond.getDetail(this.adapter.activity).NearJobList.get(this.position).merchant_id);
      bundle.putString("merchantTitle", JobDetailActivityNewSecond.getDetail(this.adapter.activity).NearJobList.get(this.position).title);
      // Integer.valueOf throws NumberFormatException if position_id is not a decimal integer, and
      // this happens before any activity starts.
      bundle.putInt("positionid", Integer.valueOf(JobDetailActivityNewSecond.getDetail(this.adapter.activity).NearJobList.get(this.position).position_id));
      intent.putExtras(bundle);
      this.adapter.activity.startActivity(intent);
      // finish runs after startActivity, so the current detail screen is closed once the new one
      // is launched.
      this.adapter.activity.finish();
   }
}
