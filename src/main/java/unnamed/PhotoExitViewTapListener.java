/*
 * Gives a tap on the photo view, through the uk.co.senab PhotoView callback, the same exit as the
 * photo tap. It stores false under is_refresh_topic_list, finishes the activity, then plays the
 * fade and zoom exit animation.
 */
package unnamed;

import android.view.View;

import dy.job.JobDetailBigPhotoActivity;
import dy.util.SharedPreferenceUtil;

import uk.co.senab.photoview.PhotoViewAttacher;

public final class PhotoExitViewTapListener implements PhotoViewAttacher.OnViewTapListener {
    final JobDetailBigPhotoActivity activity;

    public PhotoExitViewTapListener(final JobDetailBigPhotoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onViewTap(final View view, final float x, final float y) {
        SharedPreferenceUtil.putInfoBoolean(this.activity, "is_refresh_topic_list", false);
        this.activity.finish();
        this.activity.overridePendingTransition(R.anim.fade_in, R.anim.zoom_exit);
    }
}
