/*
 * Closes the big photo screen when the photo is tapped, through the dy.photoview callback, without
 * writing preferences or setting an exit animation.
 */
package unnamed;

import android.view.View;

import dy.job.JobDetailBigPhotoActivity;
import dy.photoview.PhotoViewAttacher;

public final class PhotoFinishTapListener implements PhotoViewAttacher.OnPhotoTapListener
{
    final JobDetailBigPhotoActivity activity;

    public PhotoFinishTapListener(JobDetailBigPhotoActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPhotoTap(View view, float f, float f1)
    {
        activity.finish();
    }
}
