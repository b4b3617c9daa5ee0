/*
 * Opens EditPositionIntrduceActivity with the activity's current self-introduction under the extra
 * "selfIntroduce". It is started for a result with request code 0, which differs from the code 1
 * used by the store picker.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.AddRecruitActivityV2;
import dy.dz.EditPositionIntrduceActivity;

public final class IntroduceEditClickListener
        implements View.OnClickListener {
    final AddRecruitActivityV2 activity;

    public IntroduceEditClickListener(AddRecruitActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, EditPositionIntrduceActivity.class);
        intent.putExtra("selfIntroduce", AddRecruitActivityV2.getSelfIntroduce(activity));
        activity.startActivityForResult(intent, 0);
    }
}
