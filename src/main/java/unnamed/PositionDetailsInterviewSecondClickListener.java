/*
 * Opens InterviewActivityV2 with "select_interview_position" set to 1. The first interview
 * listener sends 0, and that extra is the only difference between the two.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.InterviewActivityV2;
import dy.dz.PositionDetailsActivity;

public final class PositionDetailsInterviewSecondClickListener implements View.OnClickListener {

    final PositionDetailsActivity activity;

    public PositionDetailsInterviewSecondClickListener(PositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, InterviewActivityV2.class);
        intent.putExtra("select_interview_position", 1);
        activity.startActivity(intent);
    }
}
