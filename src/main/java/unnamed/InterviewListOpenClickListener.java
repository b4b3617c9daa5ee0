/*
 * Click listener that opens DzInterviewListActivity for the job shown in SimpleReruitActivity,
 * passing the activity's job id in a Bundle under the key "jobId".
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.dz.DzInterviewListActivity;
import dy.dz.SimpleReruitActivity;

public final class InterviewListOpenClickListener implements View.OnClickListener {
    final SimpleReruitActivity activity;

    public InterviewListOpenClickListener(SimpleReruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The job id is read when the click happens, not when the listener is built.
        bundle.putString("jobId", SimpleReruitActivity.getJobId(this.activity));
        SimpleReruitActivity.openActivityWithBundle(this.activity, DzInterviewListActivity.class, bundle);
    }
}
