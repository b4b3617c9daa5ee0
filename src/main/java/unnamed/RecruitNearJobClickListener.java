/*
 * Click handler that opens the near-job list for a result. The recruit-position activity must
 * match request code 20 in onActivityResult to read what comes back.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.NearJobListNewActivity;
import dy.dz.RecruitPositionListActivity;

public final class RecruitNearJobClickListener implements View.OnClickListener {
           final RecruitPositionListActivity activity;
            public RecruitNearJobClickListener(RecruitPositionListActivity activity) {
                this.activity = activity;
            }
    public void onClick(View view) {
        Intent intent = new Intent(activity, NearJobListNewActivity.class);
        activity.startActivityForResult(intent, 20);
            }
}
