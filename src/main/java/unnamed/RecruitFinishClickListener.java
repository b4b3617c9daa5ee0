package unnamed;

import android.view.View;

import dy.dz.RecruitPositionListActivity;

public final class RecruitFinishClickListener implements View.OnClickListener {
           final RecruitPositionListActivity activity;
            public RecruitFinishClickListener(RecruitPositionListActivity recruitpositionlistactivity) {
                activity = recruitpositionlistactivity;
            }
    public void onClick(View view) {
                activity.finish();
            }
}
