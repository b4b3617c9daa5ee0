/*
 * Click listener built for one history row that opens the job detail screen with that row's job_id
 * as the jobId extra. It reaches the history activity through the adapter's activity field.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.GrabLuckyMoneyHistoryItem;
import dy.job.JobDetailActivityNewFrist;

final class JobDetailClickListener2 implements View.OnClickListener {
   final GrabLuckyMoneyHistoryAdapter adapter;
   final GrabLuckyMoneyHistoryItem item;

   JobDetailClickListener2(final GrabLuckyMoneyHistoryAdapter adapter, final GrabLuckyMoneyHistoryItem item) {
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      Intent intent = new Intent(adapter.activity, JobDetailActivityNewFrist.class);
      intent.putExtra("jobId", item.job_id);
      adapter.activity.startActivity(intent);
   }
}
