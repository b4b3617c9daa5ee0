/*
 * Opens InterviewActivityV2 with "select_interview_position" set to 0. The second interview
 * listener sends 1, and that extra is the only difference between the two.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.InterviewActivityV2;
import dy.dz.PositionDetailsActivity;

public final class PositionDetailsInterviewFirstClickListener implements View.OnClickListener {

    final PositionDetailsActivity activity;

    public PositionDetailsInterviewFirstClickListener(PositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, InterviewActivityV2.class);
        intent.putExtra("select_interview_position", 0);
        activity.startActivity(intent);
    }
}
