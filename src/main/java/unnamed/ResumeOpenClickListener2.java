/*
 * Click listener that opens ResumeActivity for the current job, passing SimpleReruitActivity's job
 * id in a Bundle under "jobId", the same way the interview-list listener does.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.dz.ResumeActivity;
import dy.dz.SimpleReruitActivity;

public final class ResumeOpenClickListener2 implements View.OnClickListener {
    final SimpleReruitActivity activity;

    public ResumeOpenClickListener2(SimpleReruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("jobId", SimpleReruitActivity.getJobId(this.activity));
        SimpleReruitActivity.openActivityWithBundle(this.activity, ResumeActivity.class, bundle);
    }
}
