/*
 * Opens RecruitPreviewActivity with three extras taken from the activity: the job id under
 * "jobId", the share title under "positionid" and the title under "PositionTitle".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.PositionDetailsActivity;
import dy.dz.RecruitPreviewActivity;

public final class PositionDetailsRecruitPreviewClickListener implements View.OnClickListener {

    final PositionDetailsActivity activity;

    public PositionDetailsRecruitPreviewClickListener(PositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, RecruitPreviewActivity.class);
        intent.putExtra("jobId", PositionDetailsActivity.getJobId(activity));
        intent.putExtra("positionid", PositionDetailsActivity.getShareTitle(activity));
        intent.putExtra("PositionTitle", PositionDetailsActivity.getTitle(activity));
        // The details screen is not finished, so it stays below the preview.
        activity.startActivity(intent);
    }
}
