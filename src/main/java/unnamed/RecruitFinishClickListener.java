/*
 * Click handler that closes the recruit-position list by finishing its activity.
 */
package unnamed;

import android.view.View;

import dy.dz.RecruitPositionListActivity;

public final class RecruitFinishClickListener implements View.OnClickListener {
           final RecruitPositionListActivity activity;
            public RecruitFinishClickListener(RecruitPositionListActivity activity) {
                this.activity = activity;
            }
    public void onClick(View view) {
                activity.finish();
            }
}
