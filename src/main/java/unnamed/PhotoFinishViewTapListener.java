/*
 * Closes the big photo screen when the photo view is tapped, through the dy.photoview callback,
 * without writing preferences or setting an exit animation.
 */
package unnamed;

import android.view.View;

import dy.job.JobDetailBigPhotoActivity;
import dy.photoview.PhotoViewAttacher;

public final class PhotoFinishViewTapListener implements PhotoViewAttacher.OnViewTapListener
{
    final JobDetailBigPhotoActivity activity;

    public PhotoFinishViewTapListener(JobDetailBigPhotoActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void onViewTap(View view, float f, float f1)
    {
        activity.finish();
    }
}
