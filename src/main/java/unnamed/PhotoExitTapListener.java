/*
 * Gives a tap on the photo itself, through the uk.co.senab PhotoView callback, the same exit as
 * the screen's click listener. It stores false under is_refresh_topic_list, finishes the activity
 * and plays the fade and zoom exit animation.
 */
package unnamed;

import android.view.View;

import dy.job.JobDetailBigPhotoActivity;
import dy.util.SharedPreferenceUtil;

import uk.co.senab.photoview.PhotoViewAttacher;

public final class PhotoExitTapListener implements PhotoViewAttacher.OnPhotoTapListener {
    final JobDetailBigPhotoActivity activity;

    public PhotoExitTapListener(final JobDetailBigPhotoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPhotoTap(final View view, final float x, final float y) {
        SharedPreferenceUtil.putInfoBoolean(this.activity, "is_refresh_topic_list", false);
        this.activity.finish();
        this.activity.overridePendingTransition(R.anim.fade_in, R.anim.zoom_exit);
    }
}
