/*
 * Handles the back button of the candidate detail screen. When the intent's "from" extra is
 * "myPushReceive" it starts DzMainActivity. Otherwise it returns the list item to the caller under
 * result code 21, with rstatus set to the activity's current resume status. Both paths finish the
 * screen.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.dz.DzCandidateDetailActivity;
import dy.dz.DzMainActivity;

/**
 * 返回
 */
public final class CandidateBackClickListener implements View.OnClickListener {
    final DzCandidateDetailActivity activity;

    public CandidateBackClickListener(DzCandidateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String messageState = activity.getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(messageState) && messageState.equals("myPushReceive")) {
            Intent intent = new Intent(activity, DzMainActivity.class);
            activity.startActivity(intent);
        } else {
            Intent data = new Intent();
            DzCandidateDetailActivity.getResumeListItem(activity).rstatus = DzCandidateDetailActivity.getResumeStatus(activity);
            data.putExtra("resumeListItem", DzCandidateDetailActivity.getResumeListItem(activity));
            activity.setResult(21, data);
        }
        activity.finish();
    }
}
