/*
 * Opens the job editor for the current job id with request code 100, so the preview activity's
 * result callback can tell this edit apart when it returns.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.EditRecruitActivity;
import dy.dz.RecruitPreviewActivity;

public final class EditRecruitClickListener implements View.OnClickListener {
    final RecruitPreviewActivity activity;

    public EditRecruitClickListener(RecruitPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, EditRecruitActivity.class);
        intent.putExtra("jobId", RecruitPreviewActivity.getJobId(activity));
        activity.startActivityForResult(intent, 100);
    }
}
