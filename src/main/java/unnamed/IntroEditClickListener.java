/*
 * Opens the introduction editing screen from the recruit editor, seeded with the editor's current
 * introduction under selfIntroduce, and waits for its result under request code 0.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.EditPositionIntrduceActivity;
import dy.dz.EditRecruitActivity;

public final class IntroEditClickListener implements View.OnClickListener {
    final EditRecruitActivity activity;

    public IntroEditClickListener(EditRecruitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, EditPositionIntrduceActivity.class);
        intent.putExtra("selfIntroduce", EditRecruitActivity.getSelfIntroduce(activity));
        activity.startActivityForResult(intent, 0);
    }
}
