/*
 * Closes the photo screen on a photo view tap, reaching the activity through the page change
 * listener that created it.
 */
package unnamed;

import android.view.View;

import dy.photoview.PhotoViewAttacher;

final class PhotoPageViewTapListener implements PhotoViewAttacher.OnViewTapListener {
    final BigPhotoPageChangeListener owner;

    PhotoPageViewTapListener(BigPhotoPageChangeListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onViewTap(View view, float x, float y) {
        owner.activity.finish();
    }
}
