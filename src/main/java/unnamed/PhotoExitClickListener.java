/*
 * Closes the big photo screen on click. It stores false under is_refresh_topic_list, finishes the
 * activity and applies the fade and zoom exit animation.
 */
package unnamed;

import android.view.View;

import dy.job.JobDetailBigPhotoActivity;
import dy.util.SharedPreferenceUtil;

public final class PhotoExitClickListener implements View.OnClickListener {
    final JobDetailBigPhotoActivity activity;

    public PhotoExitClickListener(final JobDetailBigPhotoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        SharedPreferenceUtil.putInfoBoolean(this.activity, "is_refresh_topic_list", false);
        this.activity.finish();
        // overridePendingTransition has to follow finish directly to affect this exit.
        this.activity.overridePendingTransition(R.anim.fade_in, R.anim.zoom_exit);
    }
}
